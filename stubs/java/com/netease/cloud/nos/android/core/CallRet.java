package com.netease.cloud.nos.android.core;

/** Stand-in for the NOS client's CallRet: the outcome of one upload. */
public class CallRet {
    private final Object callbackRetMsg;
    private final String response;

    public CallRet(Object callbackRetMsg, String response) {
        this.callbackRetMsg = callbackRetMsg;
        this.response = response;
    }

    /** The upload callback's answer (JSON text). */
    public String getCallbackRetMsg() {
        return callbackRetMsg == null ? null : callbackRetMsg.toString();
    }

    public String getResponse() {
        return response;
    }
}
