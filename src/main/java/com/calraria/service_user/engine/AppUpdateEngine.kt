/*
 * Asks the app service for the latest release and compares its version code with the installed
 * one. It reports the outcome through a listener on the UI thread, and it can also hand a download
 * URL to AppUpdateService. The request's Disposable is kept so that onDestroy can cancel it. That
 * only happens if the engine is added as an observer to a lifecycle.
 */
package com.calraria.service_user.engine

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.respond.BaseResponse
import com.calraria.baselibrary.entity.respond.RespAppUpdate
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.baselibrary.utils.L
import com.calraria.service_user.service.AppUpdateService
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * @描述 检查app更新的功能引擎
 */
class AppUpdateEngine @Inject constructor(context: Context) : LifecycleObserver {

    interface OnAppUpDateListener {
        fun isLatestVersion()
        fun updateApp(update: BaseResponse<RespAppUpdate>)
        fun checkUpdateError(errorMsg: String)
    }

    var mDisposable: Disposable? = null

    /**
     * Read once at construction, so every later comparison uses this cached installed version
     * code.
     */
    @Suppress("DEPRECATION")
    private val mInstalledVersionCode: Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    fun checkAppUpdate(onAppUpDateListener: OnAppUpDateListener) {
        mDisposable = RetrofitUtils.getAppService()
            .checkAppUpdate("")
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ update: BaseResponse<RespAppUpdate> ->
                val response = update.response
                // When the body has no response object, the listener gets no callback at all.
                if (response != null) {
                    if (response.error != null) {
                        // Server-side errors go only to ServiceExceptionUtil, and none of the
                        // listener methods is called on this path.
                        ServiceExceptionUtil.handler(response.error!!)
                    } else {
                        // An update is offered only when the server versioncode is above the
                        // installed one: higher calls updateApp, equal or lower calls isLatestVersion.
                        if (mInstalledVersionCode < response.versioncode) {
                            onAppUpDateListener.apply {
                                updateApp(update)
                            }
                        } else {
                            onAppUpDateListener.apply {
                                isLatestVersion()
                            }
                        }
                    }
                }
            }) { throwable: Throwable ->
                throwable.printStackTrace()
                // Request failures are turned into a message string and delivered through
                // checkUpdateError.
                val exception = NetExceptionUtil.exceptionHandler(throwable)
                onAppUpDateListener.apply {
                    checkUpdateError(exception)
                }
                L.e("检查更新接口报错" + throwable.message)
            }
    }


    /**
     * Runs on ON_DESTROY of the observed lifecycle and cancels a check still in flight, so no
     * listener callback arrives after the owner is gone.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (mDisposable != null && !mDisposable!!.isDisposed)
            mDisposable!!.dispose()
    }

    /**
     * 下载并安装
     *
     * @param url
     * @param newVersion
     */
    fun downloadInstall(context: Context, url: String, newVersion: String) {
        val intent = Intent(context, AppUpdateService::class.java)
        intent.putExtra("downloadUrl", url)
        intent.putExtra("apkVersion", newVersion)
        // Download and install are delegated to AppUpdateService through the two extras above, and
        // this method returns right after starting the service.
        context.startService(intent)
    }
}
