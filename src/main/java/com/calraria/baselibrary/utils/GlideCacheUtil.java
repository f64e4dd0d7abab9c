/*
 * Measures, formats and empties the folder where Glide keeps its default internal disk cache, and
 * clears Glide's disk and memory caches. One shared instance serves all callers and holds no
 * state. Size queries walk the folder recursively and add up file lengths, then scale the total
 * through bytes, KB, MB, GB and TB. Clearing everything first asks Glide to clear its caches and
 * then deletes every entry inside the folder, keeping the folder itself.
 */
package com.calraria.baselibrary.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;
import java.math.BigDecimal;

/**
 * Reads and clears Glide's image caches. A null context is ignored.
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    private GlideCacheUtil() {
    }

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Clears the disk cache. Glide forbids this on the main thread, so there it runs on a new
     * thread and returns at once.
     */
    public void clearImageDiskCache(final Context context) {
        if (context == null) {
            return;
        }
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(() -> Glide.get(context).clearDiskCache()).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the memory cache. Glide allows this only on the main thread; elsewhere it does nothing.
     */
    public void clearImageMemoryCache(Context context) {
        if (context == null) {
            return;
        }
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the disk and memory caches and deletes the cache folder.
     */
    public void clearImageAllCache(Context context) {
        if (context == null) {
            return;
        }
        // On the main thread clearImageDiskCache returns before its thread finishes, so the folder
        // deletion below runs alongside it.
        clearImageDiskCache(context);
        clearImageMemoryCache(context);
        // true keeps the cache folder itself, so only its contents are removed.
        deleteFolderFile(getCacheDir(context), true);
    }

    /**
     * Size of the disk cache folder, formatted as e.g. "0.0Byte", "12.35KB" or "3.2MB".
     */
    public String getCacheSize(Context context) {
        if (context == null) {
            return getFormatSize(0);
        }
        try {
            return getFormatSize(getFolderSize(getCacheDir(context)));
        } catch (Exception e) {
            e.printStackTrace();
            return getFormatSize(0);
        }
    }

    private File getCacheDir(Context context) {
        // Glide's default internal cache folder name under the app cache dir; sizes and deletions
        // only see this location.
        return new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR);
    }

    private long getFolderSize(File file) {
        long size = 0;
        File[] fileList = file.listFiles();
        // listFiles gives null for a plain file or a missing or unreadable folder, so a missing
        // cache folder counts as 0 bytes.
        if (fileList == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File aFile : fileList) {
            if (aFile.isDirectory()) {
                size += getFolderSize(aFile);
            } else {
                size += aFile.length();
            }
        }
        return size;
    }

    private void deleteFolderFile(File file, boolean keepRoot) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                // Children are removed before their parent, because a folder can only be deleted
                // once it is empty.
                deleteFolderFile(child, false);
            }
        }
        if (!keepRoot) {
            file.delete();
        }
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Each step divides by 1024 and stops at the first unit below 1: 1536 bytes gives 1.5 KB,
        // printed as "1.50KB" because setScale keeps two decimals, and 12646 bytes gives 12.3496
        // KB, rounded half up to "12.35KB".
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
