/*
 * Generic response envelope holding one payload with a result code, message and count, where code
 * zero means success. After the no-arg constructor, the setters fill it field by field.
 */
package com.velvolor.drgourd.data.entity;

public class Result<T> {

    private int mResultCode;
    private String mMessage;
    private T mData;
    private int mCount;

    public Result() {
    }

    public Result(T data) {
        mData = data;
        mResultCode = 0;
        mMessage = "";
    }

    public boolean isSuccess() {
        return mResultCode == 0;
    }

    public boolean isSuccessAndHasData() {
        // Code zero alone is not enough here: a result with code 0 and null data returns false.
        return mResultCode == 0 && mData != null;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public void setResultCode(int resultCode) {
        mResultCode = resultCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }
}
