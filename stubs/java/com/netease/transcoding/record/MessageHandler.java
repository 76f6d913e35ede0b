package com.netease.transcoding.record;

/** Stand-in for the short-video SDK's MessageHandler: the app's receiver of numbered recording messages. */
public interface MessageHandler {
    void handleMessage(int what, Object obj);
}
