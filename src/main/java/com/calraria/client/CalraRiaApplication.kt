/*
 * Sets up the app process once at launch: key-value storage, device ID, routing, analytics,
 * WeChat, crash reporting, image preview and downloads, then a global RxJava error handler.
 * onCreate fixes the order of these steps. The WeChat API object built by registerWeChat is kept
 * in a field and handed to BaseApplication.init, so registration must come first.
 */
package com.calraria.client

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import cn.dreamtobe.filedownloader.OkHttp3Connection

import com.alibaba.android.arouter.launcher.ARouter
import com.getkeepsafe.relinker.ReLinker
import com.github.gzuliyujiang.oaid.DeviceID
import com.calraria.baselibrary.BaseApplication
import com.calraria.baselibrary.utils.AppUtils
import com.calraria.baselibrary.utils.L
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.view.PicturePreviewImageLoader
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams
import com.liulishuo.filedownloader.util.FileDownloadLog
import com.previewlibrary.ZoomMediaLoader
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import dagger.hilt.android.HiltAndroidApp

import io.reactivex.plugins.RxJavaPlugins

@HiltAndroidApp
class CalraRiaApplication : Hilt_CalraRiaApplication() {
    /**
     * Null until registerWeChat runs; the !! uses there and in the broadcast receiver rely on that
     * assignment happening early in onCreate.
     */
    private var mCreateWXAPI: IWXAPI? = null

    override fun onCreate() {
        super.onCreate()
        // Runs first, before initUmeng reads a stored flag through MmkvUtils.
        initMMKV()
        DeviceID.register(this)
        initRouter()
        initUmeng()
        registerWeChat()
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        ZoomMediaLoader.getInstance().init(PicturePreviewImageLoader())
        BaseApplication.init(this, mCreateWXAPI)
        initDownload()
        // Errors RxJava cannot deliver to a subscriber are printed and logged here instead of
        // going to the default handling, which rethrows them.
        RxJavaPlugins.setErrorHandler { throwable: Throwable ->
            throwable.printStackTrace()
            L.e(throwable.message)
        }
    }

    private fun registerWeChat() {
        mCreateWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        mCreateWXAPI!!.registerApp("YOUR_WECHAT_APP_ID")
        // Register with WeChat again whenever it broadcasts a refresh request
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                mCreateWXAPI!!.registerApp("YOUR_WECHAT_APP_ID")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    private fun initDownload() {
        // Turns off FileDownloader's own log output.
        FileDownloadLog.NEED_LOG = false
        FileDownloader.init(
            this,
            DownloadMgrInitialParams.InitCustomMaker()
                .connectionCreator(OkHttp3Connection.Creator())
        )
        FileDownloader.setupOnApplicationOnCreate(this)
            .connectionCreator(OkHttp3Connection.Creator(okHttpClient.newBuilder()))
    }

    private fun initUmeng() {
        // preInit always runs, but the full analytics init below only runs when this stored flag
        // reads false.
        val firstLaunchFlag = MmkvUtils.readConfigBoolean("FirstLaunch")
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", AppUtils.getChannel(this))
        if (!firstLaunchFlag)
            UMConfigure.init(
                this, "YOUR_UMENG_APP_KEY", AppUtils.getChannel(this),
                UMConfigure.DEVICE_TYPE_PHONE, ""
            )

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    private fun initMMKV() {
        // Stores data under filesDir/mmkv and loads MMKV's native library by name through ReLinker
        // instead of the default loader.
        MMKV.initialize(filesDir.absolutePath + "/mmkv") { s ->
            ReLinker.loadLibrary(this@CalraRiaApplication, s)
        }
    }

    private fun initRouter() {
        ARouter.init(this)
    }
}
