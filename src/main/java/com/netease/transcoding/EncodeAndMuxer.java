/*
 * Holds the encode-side state for one output file: muxer, encoder, an EGL core with a window
 * surface on the encoder's input, and a full-frame renderer. ExtractorAndDecode.init fills the
 * fields and creates the objects. stop drains the encoder and then releases each part.
 */
package com.netease.transcoding;

import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.render.texture.EglCore;
import com.netease.vcloud.video.render.texture.FullFrameRect;
import com.netease.vcloud.video.render.texture.WindowSurface;

public class EncodeAndMuxer {
    private final String tag = "EncodeAndMuxer";
    //基本配置
    FileMuxer muxer;
    EglCore eglCore;
    public WindowSurface inputSurface;
    public FullFrameRect renderer;
    //输出
    public VideoEncoder encoder;
    //视频属性：宽，高，帧率，比特率
    public int videoWidth;
    public int videoHeight;
    int frameRate;
    int bitRate;

    boolean started;
    String outputPath;

    public EncodeAndMuxer(String outputPath) {
        this.outputPath = outputPath;
        this.started = false;
    }

    /**
     * 停止编码
     */
    public final void stop() {
        // A failing drain, or a null encoder, only prints a stack trace, so the releases below
        // still run.
        try {
            LogUtil.instance().i(tag, "stop");
            //释放出所有编码的输出
            encoder.drainEncoder(true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //释放编码器
        if (encoder != null) {
            encoder.release();
        }
        // Released in order: encoder, then the window surface over the encoder's input, then the
        // renderer, and the EGL core last.
        if (inputSurface != null) {
            //释放编码的绘制Surface
            inputSurface.release();
            inputSurface = null;
        }
        if (renderer != null) {
            //Releases "privately-owned" Program Resources
            renderer.release(false);
            renderer = null;
        }

        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }
}
