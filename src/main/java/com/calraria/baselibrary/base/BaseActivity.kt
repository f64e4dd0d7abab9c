/*
 * Base activity that the app's screens extend for shared helpers: reading the signed-in user's
 * fields from MMKV storage, size conversion, layout sizing, APK installation, keyboard hiding and
 * fragment argument setup. On creation it applies the navigation-bar workaround to the content
 * view when the device has a navigation bar. handlerDeviceID fetches the OAID asynchronously. It
 * stores the OAID and a derived secret in config storage and sets VerifyUtils.CALRARIA_KEY, and
 * only then calls back, so code that depends on that key must wait for the callback.
 */
package com.calraria.baselibrary.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.calraria.baselibrary.R
import com.calraria.baselibrary.dialog.AlertDialog
import com.calraria.baselibrary.utils.AndroidWorkaround
import com.calraria.baselibrary.utils.AppUtils
import com.calraria.baselibrary.utils.L
import com.calraria.baselibrary.utils.Md5Util
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.VerifyUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils

import java.util.Locale

import org.greenrobot.eventbus.EventBus

import unnamed.dp

/**
 * @Description:  Activity基类
 */
open class BaseActivity : AppCompatActivity() {
    companion object {
        /**
         * String event posted by updateUserInfo on the default EventBus.
         */
        const val UPDATE_USER_INFO = "UpdateUserInfo"
    }

    /***
     * 清除图片缓存
     */
    fun clearCache() {
        // Deletes cached image files first, then all picture-selector cache files; any Exception
        // thrown here is ignored.
        try {
            PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage())
            PictureFileUtils.deleteAllCacheDirFile(this)
        } catch (e: Exception) {
        }
    }

    fun updateUserInfo() {
        EventBus.getDefault().post(UPDATE_USER_INFO)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content))
        }
    }

    /**
     * 是否已登录
     * @return
     */
    fun isLogin(): Boolean =
        !TextUtils.isEmpty(MmkvUtils.readUserString("UserToken"))

    /**
     * 获取用户名称
     * @return
     */
    fun getUserName(): String {
        return MmkvUtils.readUserString("nickName")
    }

    /**
     * 获取头像
     * @return
     */
    fun getUserAvatar(): String {
        return MmkvUtils.readUserString("avatar")
    }

    /**
     * 获取手机
     * @return
     */
    fun getMobile(): String {
        return MmkvUtils.readUserString("phone")
    }

    fun getStatusBarHeight(context: Context?): Int {
        // Returns 0 when context is null or the platform has no status_bar_height dimension
        // (resourceId 0); otherwise returns that system dimension in pixels.
        var result = 0
        var resourceId = 0
        if (context != null) {
            resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

    fun getDp(dp: Int): Int {
        // Uses the system display metrics, not this activity's, and truncates the float result,
        // e.g. 15 dp at density 2.75 gives 41.25, returned as 41.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()
    }

    /***
     * 安装
     * @param activity
     */
    fun installApk(activity: Activity, downloadApkPath: String, resultCode: Int) {
        // From Android 8.0 (API 26) the app needs the user's permission to install unknown apps;
        // below that the APK is installed directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Checks this activity's package manager, not that of the activity passed in.
            val canInstall: Boolean = packageManager.canRequestPackageInstalls()
            if (canInstall) {
                AppUtils.installApk(activity, downloadApkPath)
            } else {
                //在设置中开启权限
                AlertDialog(
                    activity, R.style.dialog,
                    "安装应用需要打开安装未知来源应用权限，请去设置中开启权限",
                    "确认", object : AlertDialog.OnOkListener {
                        @RequiresApi(Build.VERSION_CODES.O)
                        override fun clickOK() {
                            //此方法需要API>=26才能使用
                            val uri = Uri.parse("package:" + AppUtils.getAppPackageName())
                            val intent = Intent(
                                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                uri
                            )
                            // resultCode is used as the request code, so the return from the
                            // settings screen arrives in onActivityResult with that code.
                            startActivityForResult(intent, resultCode)
                        }
                    }
                ).show()
            }
        } else {
            AppUtils.installApk(activity, downloadApkPath)
        }
    }

    /**
     * 关闭软键盘
     * @param view
     */
    open fun hideKeyboard(view: View) {
        val imm = view.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 设置头部
     *
     * @return
     */
    fun setFullWidth(headerView: View): View {
        // A fresh ViewGroup.LayoutParams is assigned first so lp is non-null even for a view not
        // yet added to a parent; the result is full screen width in pixels with content height.
        headerView.layoutParams = ViewGroup.LayoutParams(0, 0)
        val lp = headerView.layoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = resources.displayMetrics.widthPixels
        headerView.layoutParams = lp
        return headerView
    }

    fun setFullWidthPadding16(headerView: View): View {
        headerView.layoutParams = ViewGroup.LayoutParams(0, 0)
        val lp = headerView.layoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Same as setFullWidth, except the width is the screen width minus dp(16).
        lp.width = resources.displayMetrics.widthPixels - dp(16)
        headerView.layoutParams = lp
        return headerView
    }

    /**
     * 添加参数
     */
    fun getBundleFragment(fragmentClass: BaseFragment, map: HashMap<String, String>?): BaseFragment {
        // Arguments are set only for a non-empty map; a null or empty map leaves the fragment's
        // existing arguments untouched. Every value is put as a String, and the same fragment
        // instance is returned.
        if (map != null && !map.isEmpty()) {
            val data = Bundle()
            for ((key, value) in map) {
                data.putString(key, value)
            }
            fragmentClass.arguments = data
        }
        return fragmentClass
    }

    /**
     * Declared as a fun interface so callers can pass a lambda; it is invoked only after a
     * non-empty OAID has been stored.
     */
    fun interface OnDeviceIdListener {
        fun onDeviceIdComplete()
    }

    /**
     * 获取设备唯一ID
     */
    @SuppressLint("WrongConstant", "QueryPermissionsNeeded")
    fun handlerDeviceID(onDeviceIdListener: OnDeviceIdListener) {
        try {
            var oaid = ""
            // When OAID is unsupported, the listener is never called and only a log line is
            // written.
            val supported = DeviceID.supportedOAID(this)
            if (supported) {
                val listener = object : IGetter {
                    override fun onOAIDGetComplete(result: String) {
                        // An empty result stores nothing and does not call onDeviceIdComplete.
                        oaid = result
                        L.i("OAID---->$oaid")
                        if (!TextUtils.isEmpty(oaid)) {
                            // The OAID is stored under DeviceID with its dashes removed.
                            MmkvUtils.insertConfig(
                                "DeviceID",
                                oaid.replace("-", "")
                            )
                            oaid = oaid.replace("-", "")
                            // Takes the five characters at indices 2 to 6 of the dash-free OAID,
                            // e.g. "ab-cdefgh" becomes "abcdefgh" and gives "cdefg"; substring
                            // needs at least 7 characters.
                            val inputStr = oaid.substring(2, 7)
                            // Characters 8 through 23 (16 of them) of the uppercased digest are
                            // stored as "Secret" and also assigned to VerifyUtils.CALRARIA_KEY.
                            var md5Str = Md5Util.encrypt(inputStr)!!.uppercase(Locale.ROOT)
                            MmkvUtils.insertConfig(
                                "Secret",
                                md5Str.substring(8, 24)
                            )
                            VerifyUtils.CALRARIA_KEY = md5Str.substring(8, 24)
                            // Called only after both config values and the key are set, so the
                            // listener can rely on them.
                            onDeviceIdListener.onDeviceIdComplete()
                        }
                    }

                    // On error nothing is stored and the listener is not called.
                    override fun onOAIDGetError(error: Exception) {
                        L.i("OAID---->" + error.message)
                    }
                }
                DeviceID.getOAID(this, listener)
            } else {
                L.i("OAID---->不支持")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            L.i("OAID---->" + e.message)
        }
    }
}
