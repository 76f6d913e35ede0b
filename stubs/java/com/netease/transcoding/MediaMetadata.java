package com.netease.transcoding;

import android.media.MediaMetadataRetriever;

/**
 * Stand-in for the short-video SDK's MediaMetadata: reads a media file's size, rotation, length,
 * bit rate and frame rate with the platform's MediaMetadataRetriever. Returns null when the file
 * can't be read.
 */
public final class MediaMetadata {
    public static final class MetaData {
        public boolean hasVideo;
        public int width;
        public int height;
        public int rotation;
        public long duration;
        public int bitrate;
        public int fps;

        @Override
        public String toString() {
            return "MetaData{hasVideo=" + hasVideo + ", width=" + width + ", height=" + height + ", rotation=" + rotation
                    + ", duration=" + duration + ", bitrate=" + bitrate + ", fps=" + fps + "}";
        }
    }

    public MetaData parse(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            MetaData data = new MetaData();
            data.hasVideo = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO));
            data.width = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            data.height = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            data.rotation = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            data.duration = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            data.bitrate = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            data.fps = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE));
            return data;
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // nothing left to free
            }
        }
    }

    private static int toInt(String value) {
        try {
            return value == null ? 0 : (int) Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
