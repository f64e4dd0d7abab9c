/*
 * Downloads an update APK whose URL and version arrive as Intent extras, checks it, and announces
 * it for installation. onCreate prepares a save directory on external storage and empties it, so
 * each new service instance starts without leftover files. onStart builds the file name, refuses
 * any name that would resolve outside that directory, and passes the download to
 * DownloadFileHelper. When the download completes, the file is kept only if its package name and
 * signature set match the running app. On a mismatch it is deleted; on a match an EBInstallApk
 * event carrying the file is posted on the default EventBus.
 */
package com.calraria.service_user.service

import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.IBinder
import android.util.Log

import com.calraria.baselibrary.engine.DownloadFileHelper
import com.calraria.baselibrary.entity.eventbus.EBInstallApk

import java.io.File

import org.greenrobot.eventbus.EventBus

class AppUpdateService : Service() {
    /**
     * Filled in by onCreate and ending in a separator, so onStart and isInsideSaveDir rely on
     * onCreate having run first.
     */
    var mSavePath = ""
    var TAG = this.javaClass.simpleName

    companion object {
        /**
         * Intent extra keys that a caller must use when it starts this service.
         */
        const val VERSION = "apkVersion"
        const val URL = "downloadUrl"
    }

    override fun onCreate() {
        super.onCreate()
        mSavePath = Environment.getExternalStorageDirectory().absolutePath + File.separator + "CalraRia" +
                File.separator + "Apk" + File.separator
        val dir = File(mSavePath)
        if (!dir.exists())
            dir.mkdirs()
        // listFiles returns null when the path is not a readable directory, and the safe call then
        // skips the cleanup.
        dir.listFiles()?.forEach {
            it.delete()
        }
    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
        // A null Intent, which is possible on a restart, makes onStart do nothing.
        intent ?: return
        val url = intent.getStringExtra(URL)
        if (!url.isNullOrEmpty()) {
            // A fixed prefix, the version extra and ".apk" form the name; for example, version
            // "2.1" gives prefix + "2.1.apk". A missing extra puts the text "null" into the name.
            val fileName = "看大医" + intent.getStringExtra(VERSION) + ".apk"
            if (!isInsideSaveDir(fileName)) {
                Log.i(TAG, "error: invalid file name")
                return
            }
            var downloadFileHelper = DownloadFileHelper()
            // Progress, start and error are only logged, and a downloadFail message is ignored.
            downloadFileHelper.startDownLoad(url, mSavePath, fileName, object : DownloadFileHelper.DownloadListener {
                override fun start() {
                    Log.i(TAG, "start: ")
                }

                override fun downloadProgress(soFarBytes: Int, totalBytes: Int) {
                    Log.i(TAG, "downloadProgress: $soFarBytes\t$totalBytes")
                }

                override fun downloadComplete(apkFile: File) {
                    //发送 EventBus 安装进行安装
                    Log.i(TAG, "downloadComplete: ${apkFile.absolutePath}")
                    if (!isSignedLikeThisApp(apkFile)) {
                        Log.i(TAG, "error: package or signature mismatch")
                        apkFile.delete()
                        return
                    }
                    val eb = EBInstallApk()
                    eb.file = apkFile
                    EventBus.getDefault().post(eb)
                }

                override fun downloadFail(msg: String) {

                }

                override fun error(e: Throwable) {
                    Log.i(TAG, "error: ${e.message}")
                }
            })
        }
    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Canonicalizes both paths and accepts the name only if its parent is exactly the save
     * directory. "x1.apk" passes; a version like "../../x" or "a/b" changes the parent and fails.
     */
    private fun isInsideSaveDir(fileName: String): Boolean {
        val base = File(mSavePath).canonicalFile
        val target = File(base, fileName).canonicalFile
        return target.parentFile == base
    }

    /**
     * Deprecated GET_SIGNATURES flags are used, hence the suppression. Any missing archive info,
     * package-name mismatch, null signature array or thrown exception yields false.
     */
    @Suppress("DEPRECATION")
    private fun isSignedLikeThisApp(apkFile: File): Boolean {
        return try {
            val pm = packageManager
            val archive = pm.getPackageArchiveInfo(apkFile.absolutePath, PackageManager.GET_SIGNATURES)
                ?: return false
            if (archive.packageName != packageName) return false
            val installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val archiveSigs = archive.signatures?.map { it.toCharsString() }?.toSet() ?: return false
            val installedSigs = installed.signatures?.map { it.toCharsString() }?.toSet() ?: return false
            // An empty signature set is rejected even though two empty sets would compare equal.
            archiveSigs.isNotEmpty() && archiveSigs == installedSigs
        } catch (e: Exception) {
            false
        }
    }
}
