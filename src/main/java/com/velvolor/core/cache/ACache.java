/*
 * Stores strings and serialized objects as one file per key inside a folder of the app's cache
 * dir, and shares one instance per folder path. Each put encodes the value behind a one-byte mark,
 * plain or timed, and passes it to write, which saves the file and then trims the folder. Each get
 * goes through read, which strips the header and deletes a timed value once its time has passed.
 * write and read hold the instance lock, so a write and a read on the same cache never interleave.
 */
package com.velvolor.core.cache;

import android.content.Context;

import com.velvolor.core.security.MD5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache: one file per key in a named folder of the app's cache dir. A value may
 * carry a save time in seconds; once it has passed the value reads as null and its file is
 * deleted. When more than maxCount files are held the oldest are deleted. {@link #NULL} keeps
 * nothing and is used when the folder can't be opened.
 */
public class ACache {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /** Header of a value with a save time: "&lt;expiry millis&gt;-". */
    private static final char SEPARATOR = '-';

    /**
     * Has no folder, so write does nothing, read returns null, remove returns false and clear
     * returns at once.
     */
    public static final ACache NULL = new ACache(null, 0);

    /**
     * Keyed by absolute folder path. A later get for the same folder returns the stored instance
     * and ignores its maxCount argument.
     */
    private static final Map<String, ACache> sInstances = new HashMap<>();

    private final File mDir;
    private final int mMaxCount;

    private ACache(File dir, int maxCount) {
        mDir = dir;
        mMaxCount = maxCount;
    }

    public static synchronized ACache get(Context context, String cacheName, int maxCount) {
        File dir = new File(context.getCacheDir(), cacheName);
        String key = dir.getAbsolutePath();
        ACache cache = sInstances.get(key);
        if (cache == null) {
            // If the folder is missing and mkdirs can't create it, this throws a RuntimeException;
            // an existing folder is reused as it is.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new RuntimeException("can't make dirs in " + dir.getAbsolutePath());
            }
            cache = new ACache(dir, maxCount);
            sInstances.put(key, cache);
        }
        return cache;
    }

    public void put(String key, String value) {
        write(key, plain(value.getBytes(UTF8)));
    }

    public void put(String key, String value, int saveTime) {
        write(key, withExpiry(value.getBytes(UTF8), saveTime));
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, UTF8);
    }

    public void put(String key, Serializable value) {
        write(key, plain(serialize(value)));
    }

    public void put(String key, Serializable value, int saveTime) {
        write(key, withExpiry(serialize(value), saveTime));
    }

    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        if (mDir == null) {
            return false;
        }
        return fileOf(key).delete();
    }

    public void clear() {
        if (mDir == null) {
            return;
        }
        File[] files = mDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    // ---------------------------------------------------------------------------------------

    private File fileOf(String key) {
        // Each file name is the 32-character hex MD5 of the key, so any key string yields a plain
        // file name.
        return new File(mDir, MD5.getInstance().getMD532(key));
    }

    private static byte[] plain(byte[] data) {
        byte[] out = new byte[data.length + 1];
        // Layout: the mark 'P' at index 0, then the value bytes, so "ab" is stored as P, a, b;
        // read drops index 0.
        out[0] = 'P';
        System.arraycopy(data, 0, out, 1, data.length);
        return out;
    }

    private static byte[] withExpiry(byte[] data, int saveTime) {
        // The expiry is an absolute time in milliseconds, and the 1000L keeps the product a long
        // so a large saveTime can't overflow int. With now at 1,000,000 and saveTime 60, the
        // header is "1060000-" and the file holds T1060000- followed by the value.
        byte[] head = (String.valueOf(System.currentTimeMillis() + saveTime * 1000L) + SEPARATOR).getBytes(UTF8);
        byte[] out = new byte[head.length + 1 + data.length];
        out[0] = 'T';
        System.arraycopy(head, 0, out, 1, head.length);
        System.arraycopy(data, 0, out, 1 + head.length, data.length);
        return out;
    }

    private static byte[] serialize(Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            // A value whose object graph can't be serialized ends up here, and put throws a
            // RuntimeException.
            throw new RuntimeException(e);
        }
        return bytes.toByteArray();
    }

    private synchronized void write(String key, byte[] data) {
        if (mDir == null) {
            return;
        }
        // plain values carry a 'P' mark, timed ones 'T' + expiry header (see withExpiry)
        try (FileOutputStream out = new FileOutputStream(fileOf(key))) {
            out.write(data);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        trim();
    }

    private synchronized byte[] read(String key) {
        if (mDir == null) {
            return null;
        }
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        byte[] stored;
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                bytes.write(buf, 0, n);
            }
            stored = bytes.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (stored.length == 0) {
            return null;
        }
        if (stored[0] == 'T') {
            int sep = 1;
            // Scans to the first '-' after the mark; the expiry digits contain no '-', so that '-'
            // ends the header.
            while (stored[sep] != SEPARATOR) {
                sep++;
            }
            long expiry = Long.parseLong(new String(stored, 1, sep - 1, UTF8));
            // The value stays readable up to and including the expiry millisecond. After that the
            // file is deleted, so the next read finds nothing.
            if (System.currentTimeMillis() > expiry) {
                file.delete();
                return null;
            }
            return Arrays.copyOfRange(stored, sep + 1, stored.length);
        }
        // Any first byte other than 'T' is treated as the plain mark, and only that byte is
        // dropped.
        return Arrays.copyOfRange(stored, 1, stored.length);
    }

    private void trim() {
        File[] files = mDir.listFiles();
        if (files == null || files.length <= mMaxCount) {
            return;
        }
        // Sorts oldest last-modified first. Reads don't change a file, so a file's age is the time
        // since its last write.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        // Deletes the surplus from the oldest end: with mMaxCount 3 and 5 files, the 2 oldest go.
        // With mMaxCount 0, even the file just written is deleted.
        for (int i = 0; i < files.length - mMaxCount; i++) {
            files[i].delete();
        }
    }
}
