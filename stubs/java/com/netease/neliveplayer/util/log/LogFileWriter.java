package com.netease.neliveplayer.util.log;

import com.netease.neliveplayer.util.storage.StorageType;
import com.netease.neliveplayer.util.storage.StorageUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Stand-in for the NetEase player's LogFileWriter: appends a tagged line to the player's log file. */
public final class LogFileWriter {
    private LogFileWriter() {
    }

    public static File file() {
        return new File(StorageUtil.getDirectory(StorageType.TYPE_LOG), "player.log");
    }

    public static synchronized void write(String tag, String msg) {
        File file = file();
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(System.currentTimeMillis() + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            Logger.e(tag, "log file: " + e);
        }
    }
}
