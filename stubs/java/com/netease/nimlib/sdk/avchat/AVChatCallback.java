// Stand-in for the NetEase IM SDK (NIM) interface com.netease.nimlib.sdk.avchat.AVChatCallback: the
// outcome of an AVChat request.
package com.netease.nimlib.sdk.avchat;

public interface AVChatCallback<T> {
    void onSuccess(T t);

    void onFailed(int code);

    void onException(Throwable exception);
}
