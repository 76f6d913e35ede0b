// Stand-in for the NIM UI kit class wangyi.lzn.com.im.common.util.storage.StorageUtil: paths under
// the kit's root directory (the app cache dir given to init, else the app's files dir), one
// sub-directory per StorageType, created when first asked for.
package wangyi.lzn.com.im.common.util.storage;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public final class StorageUtil {

    private static String rootPath;

    private StorageUtil() {
    }

    public static void init(Context context, String root) {
        if (TextUtils.isEmpty(root)) {
            root = context.getFilesDir().getAbsolutePath();
        }
        rootPath = root.endsWith("/") ? root : root + "/";
        for (StorageType type : StorageType.values()) {
            new File(rootPath + type.getStoragePath()).mkdirs();
        }
    }

    /** The directory of the type, ending in "/". */
    public static String getDirectoryByDirType(StorageType type) {
        String dir = rootPath + type.getStoragePath();
        new File(dir).mkdirs();
        return dir;
    }

    /** Where to write a file of that name and type. */
    public static String getWritePath(String fileName, StorageType type) {
        return getDirectoryByDirType(type) + fileName;
    }
}
