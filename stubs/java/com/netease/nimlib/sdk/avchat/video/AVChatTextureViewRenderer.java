// Stand-in for the NetEase IM SDK (NIM) class
// com.netease.nimlib.sdk.avchat.video.AVChatTextureViewRenderer: a TextureView that would show call
// video; with no RTC engine it stays blank.
package com.netease.nimlib.sdk.avchat.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AVChatTextureViewRenderer extends TextureView implements IVideoRender {

    public AVChatTextureViewRenderer(Context context) {
        super(context);
    }

    public AVChatTextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void release() {
    }
}
