// Stand-in for the NetEase IM SDK (NIM) video render interface (a view that shows a call's video).
package com.netease.nimlib.sdk.avchat.video;

public interface IVideoRender {
    void release();
}
