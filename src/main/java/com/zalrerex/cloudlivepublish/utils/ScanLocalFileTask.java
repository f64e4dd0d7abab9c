/*
 * Runnable that clears ScanLocalFileUtils' shared results, scans from the external storage root
 * and hands the collected list to the listener.
 */
package com.zalrerex.cloudlivepublish.utils;

import android.os.Environment;

/**
 * 扫描外部存储中的文件，完成后回调结果
 */
final class ScanLocalFileTask implements Runnable {

    final ScanLocalFileUtils.OnSearchLocalFileListener listener;

    ScanLocalFileTask(ScanLocalFileUtils.OnSearchLocalFileListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Reset before each scan so entries from an earlier run are not carried over.
        ScanLocalFileUtils.index = 0;
        ScanLocalFileUtils.docList.clear();
        ScanLocalFileUtils.scanFile(Environment.getExternalStorageDirectory(), listener);
        // No result is reported when the scan was stopped or there is no listener.
        if (listener != null && !ScanLocalFileUtils.isStop) {
            listener.onScanComplete(ScanLocalFileUtils.docList);
        }
    }
}
