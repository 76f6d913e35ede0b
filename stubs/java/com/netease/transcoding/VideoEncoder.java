package com.netease.transcoding;

import android.view.Surface;

import java.io.IOException;

/**
 * Stand-in for the short-video SDK's hardware VideoEncoder. No video encoder is available here:
 * the constructor reports that with an IOException, so a transcode ends before encoding starts.
 */
final class VideoEncoder {
    Surface surface;

    VideoEncoder(int width, int height, int frameRate, int bitRate, FileMuxer muxer) throws IOException {
        throw new IOException("no video encoder available");
    }

    void drainEncoder(boolean endOfStream, boolean wait) {
    }

    void release() {
    }
}
