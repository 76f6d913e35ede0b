/*
 * Sizes and clears the app's cache directories by walking them recursively. The external cache is
 * included only while external storage is mounted. getCacheSize adds file lengths and formats the
 * total in steps of 1024 with two decimals.
 */
package com.velvolor.drgourd.base.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache (internal and external cache dirs): its size as text, and clearing it.
 */
public class CashUtils {

    public static String getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** Deletes what a folder holds, keeping the folder itself. */
    private static void deleteDir(File dir) {
        // A null directory (getExternalCacheDir can return null) or a plain file is left alone;
        // listFiles gives null when the directory can't be read.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Contents go first because File.delete fails on a directory that is not empty.
                // The delete result isn't checked, so anything that won't delete stays and the
                // loop goes on.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // Missing paths count as 0; a directory's size is the sum of its files' lengths, found
        // recursively.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** Bytes as "0K", "12.50KB", "3.20MB", "1.00GB", "1.00TB" (two decimals, half up). */
    static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes shows as "0K". For example, 12,800 bytes is 12.5 KB and
        // becomes "12.50KB".
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scale(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return scale(gigaByte) + "GB";
        }
        return scale(teraBytes) + "TB";
    }

    private static String scale(double value) {
        // Going through Double.toString rounds the decimal text that is printed rather than the
        // binary double; HALF_UP at scale 2 turns 1.005 into 1.01.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
