/*
 * Stand-in for MMKV (com.tencent.mmkv), whose storage is a native library that cannot run on the
 * JVM. A small working replacement written from the app's calls: only the members the app uses.
 */
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * A key-value store. Each id is one java.util.Properties file under the directory given to
 * initialize, rewritten on every change; one instance per id is shared within the process. Values
 * are kept as text, so a key must be read back with the reader of the type it was written with.
 */
public class MMKV {
    /** Loads the native library. There is none here, so initialize never calls it. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static String sRootDir;
    private static final Map<String, MMKV> sInstances = new HashMap<>();

    private final File mFile;
    private final Properties mValues = new Properties();

    private MMKV(File file) {
        mFile = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                mValues.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
    }

    public static String initialize(String rootDir, LibLoader loader) {
        File dir = new File(rootDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("Cannot create " + rootDir);
        }
        synchronized (sInstances) {
            if (!rootDir.equals(sRootDir)) {
                sInstances.clear();
            }
            sRootDir = rootDir;
        }
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (sInstances) {
            if (sRootDir == null) {
                throw new IllegalStateException("You should call MMKV.initialize() first.");
            }
            MMKV kv = sInstances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(sRootDir, mmapID + ".properties"));
                sInstances.put(mmapID, kv);
            }
            return kv;
        }
    }

    private void save() {
        File tmp = new File(mFile.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            mValues.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + tmp, e);
        }
        if (!tmp.renameTo(mFile)) {
            mFile.delete();
            if (!tmp.renameTo(mFile)) {
                throw new IllegalStateException("Cannot write " + mFile);
            }
        }
    }

    private synchronized boolean put(String key, String value) {
        if (value == null) {
            mValues.remove(key);
        } else {
            mValues.setProperty(key, value);
        }
        save();
        return true;
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public synchronized String decodeString(String key, String defaultValue) {
        return mValues.getProperty(key, defaultValue);
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        String value = mValues.getProperty(key);
        if ("true".equals(value)) {
            return true;
        }
        if ("false".equals(value)) {
            return false;
        }
        return defaultValue;
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        String value = mValues.getProperty(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public synchronized void clearAll() {
        mValues.clear();
        save();
    }
}
