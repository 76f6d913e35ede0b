// Stand-in for the NetEase IM SDK (NIM) interface com.netease.nimlib.sdk.avchat.AVChatCallback: the
// answer to an AVChat request, on the main thread.
package com.netease.nimlib.sdk.avchat;

public interface AVChatCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
