package com.netease.transcoding.record;

/** Stand-in for the short-video SDK's AudioCallback: lets the app process captured audio (PCM) before encoding. */
public interface AudioCallback {
    int onAudioCapture(byte[] data, int size, int sampleRate, int channels, int bitsPerSample);
}
