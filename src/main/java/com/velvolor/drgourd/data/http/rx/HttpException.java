/*
 * Unchecked exception holding a failed response's status code and reason phrase, also joined into
 * its message as, for example, "HTTP 404 Not Found".
 */
package com.velvolor.drgourd.data.http.rx;

import retrofit2.Response;

/**
 * A response whose HTTP status is not 2xx.
 */
public final class HttpException extends RuntimeException {

    private final int code;
    private final String message;

    public HttpException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
        this.message = response.message();
    }

    public int code() {
        return code;
    }

    /**
     * Returns only the reason phrase, not the full getMessage() text.
     */
    public String message() {
        return message;
    }
}
