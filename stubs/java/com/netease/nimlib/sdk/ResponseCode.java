// Stand-in for the NetEase IM SDK (NIM) class com.netease.nimlib.sdk.ResponseCode: result codes
// the stand-in answers with.
package com.netease.nimlib.sdk;

public final class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** Wrong account or token. */
    public static final int RES_EUIDPASS = 302;
    /** The thing asked for does not exist. */
    public static final int RES_ENONEXIST = 404;
    /** No connection to the server (here: no RTC server). */
    public static final int RES_ECONNECTION = 415;
    public static final int RES_EXCEPTION = 1000;

    private ResponseCode() {
    }
}
