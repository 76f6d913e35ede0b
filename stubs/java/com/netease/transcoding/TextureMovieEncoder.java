package com.netease.transcoding;

import android.opengl.EGLContext;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.netease.transcoding.record.AudioCallback;

import java.io.File;

/**
 * Stand-in for the short-video SDK's TextureMovieEncoder (records camera textures to an MP4 on
 * its own thread). No video encoder is available here: a start request ends in the listener's
 * onRecordingError and the encoder goes back to idle, so it never becomes ready for frames.
 * States: 0 idle, 1 recording, 2 start requested.
 */
public final class TextureMovieEncoder {
    /** Told when recording starts, fails, or has stopped. */
    public interface RecordListener {
        void onRecordingStarted();

        void onRecordingError();

        void onStopCompleted(boolean success);
    }

    /** What to record and where. */
    public static final class EncoderConfig {
        final File outputFile;
        final int width;
        final int height;
        final int frameRate;
        final int bitRate;
        final EGLContext sharedContext;
        final long startTimestamp;
        final AudioCallback audioCallback;

        public EncoderConfig(File outputFile, int width, int height, int frameRate, int bitRate, EGLContext sharedContext,
                             long startTimestamp, AudioCallback audioCallback) {
            this.outputFile = outputFile;
            this.width = width;
            this.height = height;
            this.frameRate = frameRate;
            this.bitRate = bitRate;
            this.sharedContext = sharedContext;
            this.startTimestamp = startTimestamp;
            this.audioCallback = audioCallback;
        }
    }

    final Object lock = new Object();
    public final Object stopLock = new Object();
    public final Handler handler;
    volatile RecordListener listener;
    boolean ready;
    public boolean stopped = true;
    public String outputPath;
    private volatile int state;
    private MusicPlayer musicPlayer;
    private boolean headsetOn;

    public TextureMovieEncoder() {
        HandlerThread thread = new HandlerThread("TextureMovieEncoder");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // frames (2) and textures (3) only arrive once ready, which never happens here
            }
        };
    }

    boolean isInState(int expected) {
        return state == expected;
    }

    /** Moves to a new state; false when already there. */
    public boolean setStatus(int newState) {
        if (state == newState) {
            return false;
        }
        state = newState;
        return true;
    }

    void startRecording2(EncoderConfig config) {
        outputPath = config.outputFile.getPath();
        state = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (stopLock) {
                    stopped = true;
                    stopLock.notifyAll();
                }
                RecordListener current = listener;
                if (current != null) {
                    current.onRecordingError();
                }
            }
        });
    }

    void setMusicPlayer(MusicPlayer musicPlayer) {
        this.musicPlayer = musicPlayer;
    }

    void setHeadsetOn(boolean headsetOn) {
        this.headsetOn = headsetOn;
    }

    public void release(boolean wait) {
        state = 0;
        handler.getLooper().quitSafely();
    }
}
