package com.velvolor.drgourd.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The envelope of every answer: code 0 is success, any other code a failure whose text is in
 * message.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Response<T> {
    public int code;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isFail() {
        return code != 0;
    }
}
