package wangyi.zhuliang.com.shortvideo;

import java.io.File;

/**
 * File helpers of the short-video screens.
 */
public class FileUtil {

    /**
     * Deletes the file at the path if there is one; true when it is gone afterwards.
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return true;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    /**
     * Size in bytes; 0 for a file that does not exist.
     */
    public static long getFileSize(File file) {
        return file.exists() ? file.length() : 0;
    }
}
