/*
 * Turns a Retrofit response body into the target type T. It reads the whole body into a String,
 * logs its size and contents, then parses it with LoganSquare in a way chosen by the shape of the
 * stored Type. An ApiName annotation, if one is among the stored annotations, labels every log and
 * timing line. The finally block records timing marks and closes the body, whether parsing returns
 * or throws.
 */
package com.velvolor.drgourd.data.http.json;

import com.bluelinelabs.logansquare.ConverterUtils;
import com.bluelinelabs.logansquare.LoganSquare;
import com.velvolor.core.log.PrintLog;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.http.ApiName;

final class LoganSquareResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private Type type;
    private Annotation[] annotations;

    public LoganSquareResponseBodyConverter(Type type, Annotation[] annotations) {
        this.type = type;
        this.annotations = annotations;
    }


    @Override public T convert(ResponseBody value) throws IOException {
        // Label used when annotations is null or holds no ApiName.
        String apiName = "something wrong!";


        if (annotations != null)
            for (Annotation annotation : annotations) {
                if (annotation instanceof ApiName) {
                    apiName = ((ApiName) annotation).value();
                    break;
                }
            }

        try {
            String valueString = value.string();

            PrintLog.passTimeTrack("ApiService-" + apiName, "数据大小" + valueString.length());
            int strLength = valueString.length();
            int start = 0;
            int end = 3000;
            // Logs the body in slices of up to 3000 chars. A 7000-char body gives [0,3000),
            // [3000,6000) and then [6000,7000) before the break. After 100 slices the loop stops,
            // so text past 300000 chars is not logged. An empty body logs one empty slice.
            for (int i = 0; i < 100; i++) { //1次能打印3000 100个30W
                if (strLength <= end) {
                    PrintLog.i("resultValue", "[" + apiName + "] <<<< " + valueString.substring(start, strLength));
                    break;
                }
                PrintLog.i("resultValue", "[" + apiName + "] <<<< " + valueString.substring(start, end));
                start = end;
                end = end + 3000;
            }

            if (type instanceof Class) {
                return LoganSquare.parse(valueString, (Class<? extends T>) type);
            } else if (type instanceof ParameterizedType) {
                ParameterizedType pType = (ParameterizedType) type;
                Type[] arguments = pType.getActualTypeArguments();
                Type firstArgument = arguments[0];

                final Type rawType = pType.getRawType();
                // For a Map, only the value class arguments[1] goes to parseMap. That argument,
                // like a List's element argument, must be a plain Class, or the cast throws
                // ClassCastException.
                if (rawType == Map.class) {
                    return (T) LoganSquare.parseMap(valueString, (Class<?>) arguments[1]);
                } else if (rawType == List.class) {
                    return (T) LoganSquare.parseList(valueString, (Class<?>) firstArgument);
                } else {
                    // Any other generic type is adapted by ConverterUtils and parsed as a whole.
                    com.bluelinelabs.logansquare.ParameterizedType pTypeAdapter = ConverterUtils.parameterizedTypeOf(type);
                    return (T) LoganSquare.parse(valueString, pTypeAdapter);
                }
            } else {
                // Wildcards, type variables and generic arrays fall through to here and yield
                // null.
                return null;
            }
        } finally {
            PrintLog.passTimeTrack("ApiService-" + apiName, "json处理");
            PrintLog.endTimeTrack("ApiService-" + apiName + "-接口总耗时");
            value.close();
        }
    }
}
