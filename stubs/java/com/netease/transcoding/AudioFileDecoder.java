package com.netease.transcoding;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Stand-in for the short-video SDK's AudioFileDecoder: the first audio track of a file opened with
 * MediaExtractor and a MediaCodec decoder, which MusicPlayer feeds and drains itself. probe answers
 * false where the file or a decoder for it is unavailable.
 */
final class AudioFileDecoder {
    MediaExtractor extractor;
    MediaCodec codec;
    boolean inputDone;
    boolean outputDone;
    boolean hasOutput;
    byte[] pcmBuffer;
    byte[] convertedBuffer;
    private int channelCount;

    boolean probe(String path) {
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(path);
            return openAudioTrack();
        } catch (IOException | RuntimeException e) {
            release();
            return false;
        }
    }

    boolean probe(FileDescriptor descriptor, long offset, long length) {
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(descriptor, offset, length);
            return openAudioTrack();
        } catch (IOException | RuntimeException e) {
            release();
            return false;
        }
    }

    private boolean openAudioTrack() throws IOException {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                extractor.selectTrack(i);
                channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                codec = MediaCodec.createDecoderByType(mime);
                codec.configure(format, null, null, 0);
                codec.start();
                return true;
            }
        }
        release();
        return false;
    }

    int getChannelCount() {
        return channelCount;
    }

    /** Moves to timeUs (microseconds) and restarts decoding from there. */
    void seekTo(int timeUs) {
        extractor.seekTo(timeUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        codec.flush();
        inputDone = false;
        outputDone = false;
        hasOutput = false;
    }

    /** 16-bit interleaved stereo to mono, each sample the mean of its left and right samples. */
    static byte[] convertPcm(int channels, byte[] pcm) {
        int frames = pcm.length / (2 * channels);
        byte[] mono = new byte[frames * 2];
        for (int i = 0; i < frames; i++) {
            int sum = 0;
            for (int c = 0; c < channels; c++) {
                int at = (i * channels + c) * 2;
                sum += (short) ((pcm[at] & 0xff) | (pcm[at + 1] << 8));
            }
            int sample = sum / channels;
            mono[i * 2] = (byte) sample;
            mono[i * 2 + 1] = (byte) (sample >> 8);
        }
        return mono;
    }

    void release() {
        if (codec != null) {
            try {
                codec.stop();
            } catch (IllegalStateException e) {
                // not started
            }
            codec.release();
            codec = null;
        }
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
    }
}
