package com.netease.neliveplayer.util.storage;

/** Stand-in for the NetEase player's StorageType: the kinds of folders the player keeps. */
public enum StorageType {
    TYPE_FILE("file/"), TYPE_LOG("log/");

    final String folder;

    StorageType(String folder) {
        this.folder = folder;
    }
}
