/*
 * Turns frames that a video decoder writes into a Surface into GL textures on an offscreen EGL
 * pbuffer context. init builds the context, an external OES texture with its SurfaceTexture and
 * Surface, and a shader program. onFrameAvailable runs on another thread and raises a flag under
 * lock. drawNextFrame waits for that flag, latches the frame into the OES texture, draws it into
 * the framebuffer of the next OutputBuffer, and returns that buffer with the frame's transform.
 * init must run first, and release frees the GL objects before the EGL context they live in.
 */
package com.netease.transcoding;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import com.netease.transcoding.util.LogUtil;

import java.util.List;

public final class DecodeSurface implements SurfaceTexture.OnFrameAvailableListener{
    private final String tag = "DecodeSurface";
    //输出
    public List<OutputBuffer> outputBuffers;
    public int width;
    public int height;
    /**
     * Replaced in init by the OES texture that surfaceTexture fills; drawNextFrame binds it as the
     * draw source.
     */
    private int oesTextureId = 10;
    private SurfaceTexture surfaceTexture;
    /**
     * Wraps surfaceTexture, so anything rendered into it, such as decoder output, lands in the OES
     * texture.
     */
    Surface surface;

    /**
     * Guarded by lock: onFrameAvailable sets it and drawNextFrame clears it, so at most one
     * pending frame is tracked.
     */
    private boolean frameAvailable;//是否有新的帧数据
    /**
     * Guards frameAvailable for the wait/notify handshake and also guards eglCore creation and
     * release.
     */
    private final Object lock = new Object();
    private ShaderProgram shaderProgram;
    /**
     * Index into outputBuffers used by the next drawNextFrame; reset to 0 by releaseOutputBuffers.
     */
    private int bufferIndex = 0;

    private EglBase eglCore;

    //清理
    public final void release() {
        LogUtil.instance().i(tag, "release");

        if (surface != null) {
            surface.release();
            surface = null;
        }

        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }

        // The program and the output framebuffers and textures are deleted while the EGL context
        // still exists, so eglCore is released last.
        if (shaderProgram != null) {
            ShaderProgram program = shaderProgram;
            if (program.handle != null) {
                GLES20.glDeleteProgram(program.handle.programId);
                program.handle = null;
            }
            program.indexBuffer = null;
            program.vertexBuffer = null;
            program.texCoordBuffer = null;
            shaderProgram = null;
        }

        releaseOutputBuffers();

        synchronized (lock) {
            if (eglCore != null) {
                eglCore.release();
                eglCore = null;
            }
        }

        width = 0;
        height = 0;

    }

    /**
     * 初始化Surface以及相关
     *
     * @param w
     * @param h
     */
    public final void init(final int w, final int h) {
        LogUtil.instance().i(tag, "init width: " + w + "  height: " + h);
        this.width = w;
        this.height = h;

        synchronized (lock) {
            eglCore = EglBase.create();
            //离屏Surface
            eglCore.createPbufferSurface(w, h);
            // Binds the context to the calling thread; the GL calls below and those in
            // drawNextFrame and release need that same thread.
            eglCore.makeCurrent();
        }

        //创建OES纹理
        oesTextureId = GlUtil.createOesTexture();
        surfaceTexture = new SurfaceTexture(oesTextureId);

        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
        shaderProgram = new ShaderProgram();
        ShaderProgram program = shaderProgram;
        program.handle = program.new ProgramHandle((byte) 0);
        program.handle.programId = GlUtil.createProgram(ShaderProgram.VERTEX_SHADER, ShaderProgram.FRAGMENT_SHADER);
        GLES20.glUseProgram(program.handle.programId);
        // Locations are read once here so each drawNextFrame call can use them directly.
        program.handle.textureLocation = GLES20.glGetUniformLocation(program.handle.programId, "uTexture");
        program.handle.positionLocation = GLES20.glGetAttribLocation(program.handle.programId, "aPosition");
        program.handle.texCoordLocation = GLES20.glGetAttribLocation(program.handle.programId, "aTextureCoord");
        program.indexBuffer = GlUtil.createIndexBuffer();
        program.vertexBuffer = GlUtil.createVertexBuffer();
        program.texCoordBuffer = GlUtil.createTexCoordBuffer();
    }

    public final OutputBuffer drawNextFrame() {
        synchronized (lock) {
            // Any wake-up without the flag throws at once, so a frame must arrive within one 2500
            // ms wait.
            while (!frameAvailable) {
                try {
                    //等待frameAvailable 设置true,否则超时
                    lock.wait(2500);
                    if (!frameAvailable) {
                        throw new RuntimeException("frame wait timed out");
                    }
                } catch (InterruptedException ie) {
                    // shouldn't happen
                    throw new RuntimeException(ie);
                }
            }
            // Cleared before the GL work so the next onFrameAvailable can set it without tripping
            // its already-set check.
            frameAvailable = false;
        }

        // Latches the newest frame into the OES texture; this needs the EGL context current on
        // this thread.
        surfaceTexture.updateTexImage();
        float[] matrix = new float[16];
        // Per-frame 16-float texture transform, stored in the returned buffer because it can
        // differ from frame to frame.
        surfaceTexture.getTransformMatrix(matrix);


        // outputBuffers must already hold an entry at bufferIndex; each call consumes the next one
        // in order.
        OutputBuffer buffer = outputBuffers.get(bufferIndex);
        ShaderProgram program = shaderProgram;
        //将OES纹理绘制到输出帧的framebuffer
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, buffer.framebuffer);
        GLES20.glUseProgram(program.handle.programId);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTextureId);
        GLES20.glUniform1i(program.handle.textureLocation, 0);
        GlUtil.enableVertexAttribs(program.handle.positionLocation, program.handle.texCoordLocation,
                program.vertexBuffer, program.texCoordBuffer);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Draws as many unsigned-short indices as indexBuffer's limit, for example 6 indices for
        // two triangles.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, program.indexBuffer.limit(), GLES20.GL_UNSIGNED_SHORT,
                program.indexBuffer);
        // Blocks until the draw has completed, so the returned buffer's texture holds the finished
        // frame.
        GLES20.glFinish();
        GlUtil.disableVertexAttribs(program.handle.positionLocation, program.handle.texCoordLocation);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glUseProgram(0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        buffer.transformMatrix = matrix;

        // Advances to the next buffer; nothing here wraps the index back to 0.
        bufferIndex++;
        return buffer;
    }
    /**
     * 释放输出帧资源
     */
    public final void releaseOutputBuffers() {
        bufferIndex = 0;
        if (outputBuffers != null) {
            for (OutputBuffer outputBuffer : outputBuffers) {
                GLES20.glDeleteFramebuffers(1, new int[]{outputBuffer.framebuffer}, 0);
                GLES20.glDeleteTextures(1, new int[]{outputBuffer.texture}, 0);
            }
            outputBuffers.clear();
            outputBuffers = null;
        }
    }

    /**
     * 判断SurfaceTexture是否有新的帧数据可用
     *
     * @param surfaceTexture
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (lock) {
            // A second frame arriving before drawNextFrame consumed the first one throws here
            // instead of being silently lost.
            if (frameAvailable) {
                throw new RuntimeException("mFrameAvailable already set, frame could be dropped");
            }
            frameAvailable = true;
            lock.notifyAll();
        }
    }

    /**
     * 解码输出封装
     */
    public final static class OutputBuffer {
        /**
         * framebuffer is drawNextFrame's render target; releaseOutputBuffers deletes it together
         * with texture.
         */
        public int framebuffer;
        public int texture;
        /**
         * Set by drawNextFrame to the SurfaceTexture transform of the frame last drawn into this
         * buffer.
         */
        public float[] transformMatrix;
    }

}
