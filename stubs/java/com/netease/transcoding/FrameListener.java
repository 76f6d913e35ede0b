package com.netease.transcoding;

/** Stand-in for the short-video SDK's FrameListener: gets each filtered camera texture (implemented by RecordImpl). */
public interface FrameListener {
    void onFrameAvailable(int textureId, long timestamp, float[] transformMatrix);
}
