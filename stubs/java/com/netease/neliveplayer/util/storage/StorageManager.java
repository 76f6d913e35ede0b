package com.netease.neliveplayer.util.storage;

import java.io.File;

/**
 * Stand-in for the NetEase player's StorageManager: the player's storage root (system property
 * "neliveplayer.storage", by default a folder under java.io.tmpdir) and its sub-folders.
 */
public final class StorageManager {
    private static final StorageManager INSTANCE = new StorageManager();
    final String root = System.getProperty("neliveplayer.storage",
            System.getProperty("java.io.tmpdir") + File.separator + "neliveplayer");

    private StorageManager() {
    }

    public static StorageManager getInstance() {
        return INSTANCE;
    }

    /** Creates any missing storage folder; false if one can't be made. */
    public boolean checkStorage() {
        boolean ok = true;
        for (StorageType type : StorageType.values()) {
            File dir = new File(StorageUtil.getDirectory(type));
            ok &= dir.isDirectory() || dir.mkdirs();
        }
        return ok;
    }
}
