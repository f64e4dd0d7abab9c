/*
 * Builds the on-disk paths used for recorded live resources and caches, all rooted at the app's
 * external files directory that init captures. Every getter derives its path from storageDirPath,
 * so init must run before any of them. When the bid integer is not left at Integer.MIN_VALUE, it
 * adds one more per-user folder level. Command-file paths are memoised per live folder in a static
 * map, and getLocalCacheFile maps URL-like names onto folders under the user cache path.
 */
package com.zalrerex.cloudlivepublish.configs;

import android.content.Context;
import android.text.TextUtils;

import com.zalrerex.common.utils.ExternalStorageUtils;
import com.zalrerex.common.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class VODConfig {
    /**
     * Integer.MIN_VALUE is the "no bid" marker that the path getters check; any other value
     * becomes a path segment.
     */
    public static int bid = -2147483648;
    private static int cmdFileVersion = 1;
    /**
     * Keyed by the live folder path; once a key is stored, later calls return the stored string
     * without rebuilding it.
     */
    private static Map<String, String> cmdFilePaths = new HashMap();
    private static String storageDirPath;

    public static String getAppCacheDirPath() {
        return getAppStorageDirPath() + File.separatorChar + "cache";
    }

    public static String getAppStorageDirPath() {
        return storageDirPath;
    }

    public static void init(Context context) {
        setPackageName(context.getPackageName());
        // Until this runs, storageDirPath is null, and getVODResCacheDirPath passes it straight to
        // the StringBuilder constructor, which throws NullPointerException on null.
        storageDirPath = ExternalStorageUtils.getDiskFilesDir(context, null);
    }

    public static void setPackageName(String packageName) {
    }

    public static String getVODResCacheDirPath() {
        StringBuilder sb = new StringBuilder(getAppStorageDirPath());
        sb.append(File.separatorChar);
        sb.append("save");
        // Example: storage <root> with bid 7 gives <root>/save/7; with bid unset it gives
        // <root>/save.
        if (bid != Integer.MIN_VALUE) {
            sb.append(File.separatorChar);
            sb.append(bid);
        }
        return sb.toString();
    }

    public static String getUserCachePath() {
        StringBuilder sb = new StringBuilder(getAppCacheDirPath());
        if (bid != Integer.MIN_VALUE) {
            sb.append(File.separatorChar);
            sb.append(bid);
        }
        return sb.toString();
    }

    public static String getCourseVODResFoldPath(String videoId) {
        return getVODResCacheDirPath() + File.separatorChar + videoId;
    }

    public static String getLiveVODResFoldPath(String videoId, String liveId) {
        return getVODResCacheDirPath() + File.separatorChar + videoId + File.separatorChar + liveId;
    }

    public static File getLiveVODResFold(String videoId, String liveId) throws IOException {
        return FileUtils.createFile(getLiveVODResFoldPath(videoId, liveId));
    }

    /**
     * Example: video v1, live l2 and bid unset give <root>/save/v1/l2/commands_1.txt, which is
     * then cached under <root>/save/v1/l2.
     */
    public static String getCmdFilePath(String videoId, String liveId) {
        String cacheKey = getLiveVODResFoldPath(videoId, liveId);
        String filePath = cmdFilePaths.get(cacheKey);
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        StringBuilder sb = new StringBuilder(getLiveVODResFoldPath(videoId, liveId));
        sb.append(File.separatorChar);
        sb.append("commands_");
        sb.append(cmdFileVersion);
        sb.append(".txt");
        filePath = sb.toString();
        cmdFilePaths.put(cacheKey, filePath);
        return filePath;
    }

    public static File getLocalCacheFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        // Only names that have ".com" followed later by a "/" are remapped; anything else, such as
        // a plain local path, becomes a File exactly as given.
        if (fileName == null || !fileName.contains(".com") || !fileName.contains("/")
                || fileName.indexOf(".com") + ".com".length() > fileName.lastIndexOf("/")) {
            return new File(fileName);
        }
        StringBuilder sb = new StringBuilder(getUserCachePath());
        // Example: <prefix>.com/a/b/img.png with bid 7 gives folder <root>/cache/7/a/b and file
        // img.png. If the last "/" directly follows ".com", the folder is the user cache path
        // itself.
        sb.append(fileName.substring(fileName.indexOf(".com") + ".com".length(), fileName.lastIndexOf("/")));
        File path = new File(sb.toString());
        if (!path.exists()) {
            path.mkdirs();
        }
        return new File(path, fileName.substring(fileName.lastIndexOf("/") + 1, fileName.length()));
    }
}
