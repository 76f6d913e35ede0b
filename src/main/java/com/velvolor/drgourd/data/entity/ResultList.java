/*
 * List counterpart of Result, carrying a list payload with a result code, message and count, where
 * code zero means success. The count field is stored independently of the list's size.
 */
package com.velvolor.drgourd.data.entity;

import java.util.List;

public class ResultList<T> {

    private int mResultCode;
    private String mMessage;
    private List<T> mData;
    private int mCount;

    public ResultList() {
    }

    public ResultList(List<T> data) {
        mData = data;
        mResultCode = 0;
        mMessage = "";
    }

    public boolean isSuccess() {
        return mResultCode == 0;
    }

    public boolean isSuccessAndHasData() {
        // Only the list reference is checked, so an empty list with code zero still returns true,
        // while null data returns false.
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

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        mData = data;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }
}
