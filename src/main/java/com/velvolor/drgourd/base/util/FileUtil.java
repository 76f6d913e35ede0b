/*
 * Thin wrappers over java.io.File for a download folder. They make the directory, build a file
 * path in it, test for or delete a file, and open one for random-access writing.
 */
package com.velvolor.drgourd.base.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileUtil {

    /**
     * 创建存储目录
     *
     * @param downloadPath
     */
    public static void createDirDirectory(String downloadPath) {
        File dir = new File(downloadPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * 根据存储路径生成一个RandomAccessFile
     *
     * @param path     存储路径
     * @param fileName 文件名
     * @return RandomAccessFile
     */
    public static RandomAccessFile createRAFile(String path, String fileName) {
        RandomAccessFile raf = null;
        try {
            File file = createFile(path, fileName);
            // Mode "rwd" creates the file if it is absent and writes each content change straight
            // to the device. A missing parent folder throws, which yields null here, so the folder
            // must exist beforehand and the result can be null.
            raf = new RandomAccessFile(file, "rwd");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return raf;
    }

    /**
     * 创建文件
     *
     * @param downloadPath
     * @param filename
     */
    public static File createFile(String downloadPath, String filename) {
        // Only builds the path; nothing is created on disk.
        return new File(downloadPath, filename);
    }


    /**
     * 判断文件是否存在
     */
    public static boolean fileExists(String Path, String filename) {
        File file = new File(Path, filename);
        return file.exists();
    }

    /**
     * 删除文件
     *
     * @param path     路径
     * @param fileName 文件名
     */
    public static boolean delete(String path, String fileName) {
        File file = new File(path, fileName);
        // Returns false when the file does not exist or cannot be removed.
        return file.delete();
    }

}
