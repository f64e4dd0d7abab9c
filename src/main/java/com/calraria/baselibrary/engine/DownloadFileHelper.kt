/*
 * Starts a single file download with the FileDownloader library and forwards its lifecycle to the
 * caller's DownloadListener. The library's connected, progress, completed and error callbacks map
 * to start, downloadProgress, downloadComplete and error. The pending, blockComplete, retry,
 * paused and warn callbacks are only logged or left empty. Unlike the other engines here, this
 * class has a public constructor and no shared instance.
 */
package com.calraria.baselibrary.engine

import android.util.Log
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

class DownloadFileHelper {


    fun startDownLoad(url: String, savePath: String, fileName: String, onDownloadListener: DownloadListener){
        // savePath and fileName are joined with no separator, so savePath must end with one. For
        // example, "/sdcard/dl/" plus "app.apk" gives "/sdcard/dl/app.apk".
        FileDownloader.getImpl().create(url)
                .setPath(savePath+fileName)
                .setListener(object : FileDownloadListener() {

                    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

                    override fun connected(task: BaseDownloadTask, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {
                        onDownloadListener.start()
                    }

                    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        onDownloadListener.downloadProgress(soFarBytes,totalBytes)

                    }

                    override fun blockComplete(task: BaseDownloadTask) {}

                    override fun retry(task: BaseDownloadTask, ex: Throwable, retryingTimes: Int, soFarBytes: Int) {
                        Log.i(javaClass.simpleName,"retry: ")

                    }

                    override fun completed(task: BaseDownloadTask) {
                        // The File is built from the task's own target path rather than from the
                        // arguments, so the caller gets the path the task reports.
                        onDownloadListener.downloadComplete(File(task.getTargetFilePath()))
                    }

                    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        Log.i(javaClass.simpleName,"paused: ")
                    }

                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        Log.i(javaClass.simpleName,"error: ")
                        onDownloadListener.error(e)
                    }

                    override fun warn(task: BaseDownloadTask) {
                        Log.i(javaClass.simpleName,"warn: ")
                    }
                }).start()
    }

    interface DownloadListener{
        fun start()
        fun downloadProgress(soFarBytes: Int,totalBytes: Int)
        fun downloadComplete(apkFile: File)
        fun downloadFail(msg: String)
        fun error(e: Throwable)
    }
}
