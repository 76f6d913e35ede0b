package com.velvolor.drgourd.data.http.json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Parses every response body with LoganSquare; the method annotations are passed on so the
 * converter can name the API in its log lines.
 */
public final class LoganSquareConverterFactory extends Converter.Factory {

    public static LoganSquareConverterFactory create() {
        return new LoganSquareConverterFactory();
    }

    private LoganSquareConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new LoganSquareResponseBodyConverter<>(type, annotations);
    }
}
