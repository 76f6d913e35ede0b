/*
 * Turns network Response and ResponseList beans, or existing Result objects, into Result objects
 * that carry a code, a message and, where given, data. map and mapList wrap the converters as
 * RxJava Func1 functions for use in an observable map step. The convertWith variants copy only the
 * status from one or two sources and either drop the data or replace it. Only the Result-taking
 * convertWith checks its source for null; every other method reads its argument directly.
 */
package com.velvolor.drgourd.data.converter;

import com.velvolor.drgourd.data.config.ResultCode;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.http.bean.Response;
import com.velvolor.drgourd.data.http.bean.ResponseList;

import java.util.List;

import rx.functions.Func1;

/**
 * RESULT 转换器
 */

public class ResultConverter {

    /**
     * The method reference resolves to convert(Response<T>) by parameter type.
     */
    public static <T> Func1<Response<T>, Result<T>> map() {
        return ResultConverter::convert;
    }

    public static <T> Func1<ResponseList<T>, Result<List<T>>> mapList() {
        return new Func1<ResponseList<T>, Result<List<T>>>() {
            @Override
            public Result<List<T>> call(ResponseList<T> response) {
                return convert(response);
            }
        };
    }


    public static <T> Result<T> convert(Response<T> response) {
        Result<T> result = new Result<>();
        result.setData(response.getData());
        result.setMessage(response.getMessage());
        result.setResultCode(response.getCode());
        return result;
    }

    public static <T> Result<List<T>> convert(ResponseList<T> response) {
        Result<List<T>> result = new Result<>();
        result.setData(response.getData());
        result.setMessage(response.getMessage());
        result.setResultCode(response.getCode());
        return result;
    }

    /**
     * 转换另外一个类型，抛弃原来数据
     * @param response
     * @param <T>
     * @return
     */
    public static <T> Result<T> convertWith(Response response) {
        Result<T> result = new Result<>();
        result.setMessage(response.getMessage());
        result.setResultCode(response.getCode());
        return result;
    }

    public static <L, R, T> Result<T> convertWith(Response<L> response1, Response<R> response2) {
        Result<T> result = new Result<>();
        // Reports the first response's status when it failed, and otherwise the second response's
        // status, whether that one succeeded or failed; e.g. if response1 fails with 5, the result
        // is 5, and if response1 succeeds, the result is response2's code. Data is left unset.
        result.setMessage(response1.isFail() ? response1.getMessage() : response2.getMessage());
        result.setResultCode(response1.isFail() ? response1.getCode() : response2.getCode());
        return result;
    }


    public static <T, R> Result<T> convertWith(Response<R> response, T newData) {
        Result<T> result = new Result<>();
        result.setMessage(response.getMessage());
        result.setResultCode(response.getCode());
        result.setData(newData);
        return result;
    }

    public static <T> Result<T> convertWith(Result srcResult, T newData) {
        Result<T> result = new Result<>();
        // A null source gives FAIL (1) with no message, and newData is discarded in that case.
        if (srcResult == null) {
            result.setResultCode(ResultCode.FAIL);
        } else {
            result.setMessage(srcResult.getMessage());
            result.setResultCode(srcResult.getResultCode());
            result.setData(newData);
        }
        return result;
    }

    /**
     * Copies only the status; data stays unset because R and T are unrelated.
     */
    public static <T, R> Result<T> convert(Result<R> src) {
        Result<T> result = new Result<>();
        result.setMessage(src.getMessage());
        result.setResultCode(src.getResultCode());
        return result;
    }


    public static  <T> Result<T> convert(T data){
        Result<T> result = new Result<>();
        result.setData(data);
        // The status comes only from whether data is present: non-null gives SUCCESS (0) and null
        // gives FAIL (1). The message stays unset.
        result.setResultCode(data != null ? ResultCode.SUCCESS : ResultCode.FAIL);
        return result;
    }


}
