/*
 * Feeds rendered camera frames into a TextureMovieEncoder that writes the recording file. The
 * constructor creates the output directories. Each onFrameAvailable starts the encoder when it is
 * in state 2, and while it is in state 1 and ready, posts the texture plus its timestamp and
 * transform to the encoder's handler. The other methods pass listener, music and headset settings
 * on to the encoder when one exists.
 */
package com.netease.transcoding;

import android.opengl.EGL14;

import com.netease.transcoding.record.AudioCallback;
import com.netease.transcoding.util.LogUtil;

import java.io.File;

public final class RecordImpl implements FrameListener {
    private final String tag = "RecordImpl";
    public AudioCallback audioCallback;
    public TextureMovieEncoder encoder;
    private String outputPath;

    /**
     * Copied into the encoder configuration when recording starts; changes made after that are not
     * applied.
     */
    public int width;
    public int height;
    public int frameRate;
    public int bitrate;

    private TextureMovieEncoder.RecordListener encoderListener;

    public RecordImpl(String outputPath, AudioCallback audioCallback) {
        this.outputPath = outputPath;
        createDirectories(null, this.outputPath);
        this.audioCallback = audioCallback;
    }

    /**
     * Walks the path one slash-separated segment at a time, creating each directory under the one
     * before. For "/data/rec/out.mp4" the leading slash is dropped, data and data/rec are created,
     * and "out.mp4" has no slash, so recursion stops without creating it. The return value
     * reflects only the first segment.
     */
    private boolean createDirectories(File parent, String path) {
        int slash = path.indexOf("/");
        boolean ret = false;
        if (slash == -1) {
            ret = false;
        } else {
            if (slash == 0) {
                path = path.substring(slash + 1, path.length());
                slash = path.indexOf("/");
            }

            String name = path.substring(0, slash);
            File file;

            if (parent == null) {
                file = new File(name);
            } else {
                file = new File(parent.getPath() + "/" + name);
            }

            if (file.exists() || file.mkdir()) {
                if (slash < path.length() - 1) {
                    createDirectories(
                            file, path.substring(slash + 1, path.length()));
                }
                ret = true;
            } else {
                ret = false;
            }
        }
        return ret;
    }

    @Override
    public void onFrameAvailable(int textureId, long timestamp, float[] surfaceMatrix) {
        // Must run on the thread whose EGL context is current, because eglGetCurrentContext on
        // this thread supplies the context placed in the config.
        if (encoder != null && encoder.isInState(2)) {
            File output = new File(outputPath);
            TextureMovieEncoder.EncoderConfig config = new TextureMovieEncoder.EncoderConfig(output, width, height,
                    frameRate, bitrate, EGL14.eglGetCurrentContext(), timestamp, audioCallback);
            encoder.startRecording2(config);
            encoder.listener = encoderListener;
        }
        if (encoder != null && encoder.isInState(1)) {
            TextureMovieEncoder movieEncoder = encoder;
            boolean ready;
            synchronized (movieEncoder.lock) {
                ready = movieEncoder.ready;
            }
            if (ready) {
                // hand the texture to the encoder thread
                movieEncoder.handler.sendMessage(movieEncoder.handler.obtainMessage(3, textureId, 0, null));
            }
            synchronized (movieEncoder.lock) {
                if (!movieEncoder.ready) {
                    return;
                }
            }
            // A missing matrix is replaced with 16 zeros.
            if (surfaceMatrix == null) {
                surfaceMatrix = new float[16];
            }
            if (timestamp == 0L) {
                LogUtil.instance().w("TextureMovieEncoder", "HEY: got SurfaceTexture with timestamp of zero");
            } else {
                // the timestamp is split into its high and low 32 bits
                movieEncoder.handler.sendMessage(movieEncoder.handler.obtainMessage(2, (int) (timestamp >> 32), (int) timestamp, surfaceMatrix));
            }
        }
    }

    public void setEncoderListener(TextureMovieEncoder.RecordListener recordListener) {
        encoderListener = recordListener;
        if (encoderListener == null && encoder != null) {
            encoder.listener = null;
        }
    }

    public void setMusicPlayer(MusicPlayer musicPlayer) {
        LogUtil.instance().i(tag, "setMusicPlayer");
        if (encoder != null ) {
            encoder.setMusicPlayer(musicPlayer);
        }
    }

    public void setRecordingEnabled(boolean flag) {
        if (encoder != null) {
            encoder.setHeadsetOn(flag);
        }
    }
}
