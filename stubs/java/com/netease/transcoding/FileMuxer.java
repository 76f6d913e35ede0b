package com.netease.transcoding;

import android.media.MediaMuxer;

import java.io.IOException;

/** Stand-in for the short-video SDK's FileMuxer: an MP4 MediaMuxer writing to outputPath. */
final class FileMuxer {
    final MediaMuxer muxer;
    boolean started;

    FileMuxer(String outputPath, boolean started) throws IOException {
        this.muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        this.started = started;
    }
}
