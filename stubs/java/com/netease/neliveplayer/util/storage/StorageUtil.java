package com.netease.neliveplayer.util.storage;

import java.io.File;

/** Stand-in for the NetEase player's StorageUtil: the path (ending in "/") of each storage folder. */
public final class StorageUtil {
    private StorageUtil() {
    }

    public static String getDirectory(StorageType type) {
        return StorageManager.getInstance().root + File.separator + type.folder;
    }
}
