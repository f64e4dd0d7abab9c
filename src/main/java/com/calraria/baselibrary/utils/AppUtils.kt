package com.calraria.baselibrary.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.calraria.baselibrary.BaseApplication
import java.io.File

/**
 * App-wide helpers that read resources and package information through the application context.
 */
object AppUtils {

    /**
     * Channel used when the manifest declares no UMENG_CHANNEL meta-data; it is the build flavor.
     */
    private const val DEFAULT_CHANNEL = "tencent"

    private val context: Context
        get() = BaseApplication.getContext()

    fun getColor(colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    fun getDrawable(drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableRes)
    }

    /**
     * Rounds to the nearest pixel, so 5f at density 3 gives 15 and 2.5f at density 1.5 gives 4.
     */
    fun dp2px(dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * The distribution channel, read from the application meta-data UMENG_CHANNEL.
     */
    fun getChannel(ctx: Context): String {
        return try {
            val appInfo = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            appInfo.metaData?.get("UMENG_CHANNEL")?.toString() ?: DEFAULT_CHANNEL
        } catch (e: PackageManager.NameNotFoundException) {
            DEFAULT_CHANNEL
        }
    }

    /**
     * Opens the system installer for the APK at path. From Android 7 the file is shared through the
     * FileProvider with authority "<package>.fileprovider".
     */
    fun installApk(activity: Activity, path: String) {
        val file = File(path)
        if (!file.exists()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        activity.startActivity(intent)
    }

    fun getAppPackageName(): String {
        return context.packageName
    }

    fun getAppName(): String {
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }
}
