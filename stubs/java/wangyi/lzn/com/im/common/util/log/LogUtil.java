// Stand-in for the NIM UI kit class wangyi.lzn.com.im.common.util.log.LogUtil: logs at or above the
// level given to init go to logcat and are appended to a file in the log directory.
package wangyi.lzn.com.im.common.util.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LogUtil {

    private static final String FILE_NAME = "log.txt";
    private static String logDir;
    private static int level = Log.VERBOSE;

    private LogUtil() {
    }

    public static void init(String dir, int logLevel) {
        logDir = dir;
        level = logLevel;
    }

    public static void i(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    private static synchronized void write(int priority, String tag, String msg) {
        if (priority < level) {
            return;
        }
        Log.println(priority, tag, String.valueOf(msg));
        if (logDir == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
        try (FileWriter out = new FileWriter(new File(logDir, FILE_NAME), true)) {
            out.write(time + " " + (priority == Log.ERROR ? "E" : "I") + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            Log.w("LogUtil", "cannot write log file: " + e.getMessage());
        }
    }
}
