/*
 * Builds the settings screen: onCreate inflates the layout and sets up the title and status bars,
 * then initEvent creates the dialogs and registers this activity as the click, long-click and
 * dialog-result listener for the rows. Clicks are routed through one onClick switch on view id,
 * and each action ends in a callback implemented here, such as clickOk for logout, cacheCancel for
 * cache clearing and updateApp for the update engine's result. The account-cancellation popup, its
 * confirmation dialog and the mViewCover overlay share the mIsShowCancellationAccount flag, which
 * each path that closes the popup sets back to false so the next title-icon tap opens it again.
 */
package com.calraria.service_user.ui.setting

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.ConfirmDialog
import com.calraria.baselibrary.dialog.ProxyDialog
import com.calraria.baselibrary.entity.eventbus.EBLoginState
import com.calraria.baselibrary.entity.respond.BaseResponse
import com.calraria.baselibrary.entity.respond.RespAppUpdate
import com.calraria.baselibrary.utils.AppUtils
import com.calraria.baselibrary.utils.GlideCacheUtil
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.LineView
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.R
import com.calraria.service_user.dialog.AppUpdateDialog
import com.calraria.service_user.dialog.DialogCacheClean
import com.calraria.service_user.dialog.PopupCancellationAccount
import com.calraria.service_user.engine.AppUpdateEngine
import com.luck.picture.lib.tools.PictureFileUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * @description 设置界面
 */
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity(), TitleView.OnTitleListener, View.OnLongClickListener,
    View.OnClickListener, ProxyDialog.OnProxyDialogListener,
    AppUpdateEngine.OnAppUpDateListener, ConfirmDialog.OnConfirmDialogListener,
    DialogCacheClean.OnCancelClickListener, TitleView.OnTitleRightIconListener,
    PopupCancellationAccount.OnPopupCancellationAccountListener {
    //退出账户按钮
    private var mProxyDialog: ProxyDialog? = null
    /**
     * Shows build and device details; its text is assembled once in initEvent, so values such as
     * the stored user id are the ones read when the screen was created.
     */
    private var mProxyDialogDeviceInfo: ConfirmDialog? = null

    /**
     * Set by Hilt injection as part of the activity's creation, so initEvent and the click
     * handlers can use these without null checks.
     */
    @Inject
    lateinit var mAppUpdateDialog: AppUpdateDialog

    @Inject
    lateinit var mAppUpdateEngine: AppUpdateEngine

    @Inject
    lateinit var mDialogCancelCache: DialogCacheClean

    /**
     * Counts taps on mTvInto; it is reset to 0 when it reaches 3, so the fourth tap starts a new
     * count.
     */
    private var intoNum: Int = 0

    /**
     * Created in onCreate with this activity as its listener; its entryCancellationAccount
     * callback opens mProxyDialogUnRegister.
     */
    var mPopupCancellationAccount: PopupCancellationAccount? = null

    /**
     * True while the cancellation popup is meant to be showing; rightIconClick uses it to choose
     * between showing and dismissing, and each close path resets it.
     */
    private var mIsShowCancellationAccount: Boolean = false

    /**
     * Confirms account cancellation; unlike mProxyDialog it gets an anonymous listener in
     * initEvent instead of this activity.
     */
    private var mProxyDialogUnRegister: ProxyDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_layout)
        // Must exist before initEvent, which attaches its dismiss listener; if it were still null,
        // that safe call would silently do nothing.
        mPopupCancellationAccount = PopupCancellationAccount(this, this)
        (findViewById<View>(R.id.mTitleView) as TitleView).setTitle("设置")
            .setTitleListener(this)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        ARouter.getInstance().inject(this)
        findViewById<TextView>(R.id.mTvVersion).text = "看大医（1.0.4）"
        initEvent()
        // Shows the image cache size measured at startup; cacheCancel later overwrites it with a
        // fixed zero value instead of measuring again.
        findViewById<LineView>(R.id.mLvCleanCache).setValue(
            GlideCacheUtil.getInstance().getCacheSize(this)
        )
    }

    override fun onResume() {
        super.onResume()
        // The right icon, which opens the cancellation popup, is added only for a logged-in user,
        // and the check runs again each time the screen resumes.
        if (isLogin()) {
            findViewById<TitleView>(R.id.mTitleView).setRightIcon(R.drawable.more_icon_point)
                .setRightIconListener(this)
        }
    }

    private fun initEvent() {
        (findViewById<View>(R.id.mTvInto) as TextView).setOnClickListener(this)
        // Two separate ProxyDialog instances let logout and cancellation report to different
        // listeners.
        mProxyDialog = ProxyDialog(this, "您确定要退出该账户？")
        mProxyDialogUnRegister = ProxyDialog(this, "您确定要注销该账户？")
        mProxyDialogDeviceInfo = ConfirmDialog(
            this,
            "DevelopTeam：开发者甲、开发者乙、开发者丙、开发者丁、开发者戊、开发者己、开发者庚" + "\n" +
                "ChannelID：" + AppUtils.getChannel(this) + "\n" +
                "VersionCode：" + "104" + "\n" +
                "VersionName：" + "1.0.4" + "\n" +
                "Brand：" + Build.BRAND + "\n" +
                "Model：" + Build.MODEL + "\n" +
                "Environment：" + "1" + "\n" +
                "DeviceId：" + MmkvUtils.readConfigString("DeviceID") + "\n" +
                "BuildTime：" + "2021-08-27 17:51" + "\n" +
                "UserId：" + MmkvUtils.readUserString("id")
        )
        // The activity itself handles the logout result through clickOk and clickCancel below.
        mProxyDialog?.setProxyDialogListener(this)
        mProxyDialogDeviceInfo?.setConfirmDialogListener(this)
        // Both the version label and the logo open the device-info dialog on long press;
        // onLongClick does not tell them apart.
        findViewById<TextView>(R.id.mTvVersion).setOnLongClickListener(this)
        findViewById<ImageView>(R.id.mImgLogo).setOnLongClickListener(this)
        findViewById<LineView>(R.id.mLvAccountSetting).setOnClickListener(this)
        findViewById<LineView>(R.id.mLvMessageNotification).setOnClickListener(this)
        findViewById<LineView>(R.id.mLvCleanCache).setOnClickListener(this)
        findViewById<LineView>(R.id.mLvCheckUpdate).setOnClickListener(this)
        findViewById<LineView>(R.id.mLvStatement).setOnClickListener(this)
        findViewById<LineView>(R.id.mLvAgreement).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvQuitAccount).setOnClickListener(this)
        mProxyDialogUnRegister?.setProxyDialogListener(object :
            ProxyDialog.OnProxyDialogListener {
            // Clears the stored user, posts a logged-out state, closes both the dialog and the
            // popup, then leaves the screen.
            override fun clickOk() {
                MmkvUtils.clearUser()
                EventBus.getDefault().post(EBLoginState().apply { setLogin(false) })
                mIsShowCancellationAccount = false
                mProxyDialogUnRegister?.dismiss()
                mPopupCancellationAccount?.dismiss()
                finish()
            }

            // Cancel keeps the user but still closes the popup, returning to the plain settings
            // screen.
            override fun clickCancel() {
                mIsShowCancellationAccount = false
                mProxyDialogUnRegister?.dismiss()
                mPopupCancellationAccount?.dismiss()
            }
        })
        // Any dismissal of the popup, including one not started by rightIconClick, resets the flag
        // and hides the overlay, keeping both in step with the screen.
        mPopupCancellationAccount?.setOnDismissListener {
            mIsShowCancellationAccount = false
            findViewById<View>(R.id.mViewCover).visibility = View.GONE
        }
        // The overlay is hidden whenever the cancellation dialog closes, whichever button closed
        // it.
        mProxyDialogUnRegister?.setOnDismissListener { findViewById<View>(R.id.mViewCover).visibility = View.GONE }
    }

    override fun titleBack() {
        finish()
    }

    override fun onLongClick(v: View?): Boolean {
        mProxyDialogDeviceInfo?.show()
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mTvInto -> {

                if (++intoNum == 3) {
                    findViewById<TextView>(R.id.mTvInto).text = buildString {
                        append(
                            "© 版权归看大医(北京)健康科技有限公司所有"
                        )
                        append("\n")
                        append("\n")
                        append("HUAWEI：")
                        append(MmkvUtils.readConfigString("huaweiPushId"))
                        append("\n")
                        append("OPPO：")
                        append(MmkvUtils.readConfigString("oppoPushId"))
                        append("\n")
                        append("VIVO：")
                        append(MmkvUtils.readConfigString("vivoPushId"))
                        append("\n")
                        append("FLYME：")
                        append(MmkvUtils.readConfigString("flamePushId"))
                        append("\n")
                        append("XIAOMI：")
                        append(MmkvUtils.readConfigString("xiaomiPushId"))
                        append("\n")
                    }
                    // Reset after the reveal, so three more taps rebuild the text from the ids
                    // stored at that moment.
                    intoNum = 0
                }
            }
            R.id.mLvAccountSetting -> {
                ARouter.getInstance().build("/user/account_set").navigation()
            }
            R.id.mLvMessageNotification -> {

            }
            R.id.mLvCleanCache -> {
                // The listener is assigned on every click, just before showing, so the injected
                // dialog reports to this activity.
                mDialogCancelCache.onCancelClickListener = this
                mDialogCancelCache.show(supportFragmentManager, javaClass.simpleName)
            }
            R.id.mLvCheckUpdate -> {
                //1.请求权限

                RxPermissions(this).request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
                ).subscribe {
                    if (!it) {
                        ToastUtil.show("部分权限未开启 · 请您开启，否则可能影响您的使用")
                    } else {
                        // The engine answers through updateApp, isLatestVersion or
                        // checkUpdateError, all implemented below.
                        mAppUpdateEngine.checkAppUpdate(this)
                    }
                }
            }
            R.id.mLvStatement -> {
                // Both document rows open the same in-app web route and differ only in the URL
                // extra.
                ARouter.getInstance().build("/app/h5")
                    .withString("URL", "https://h5.app.example/#/service").navigation()
            }
            R.id.mLvAgreement -> {
                ARouter.getInstance().build("/app/h5")
                    .withString("URL", "https://h5.app.example/#/privacy").navigation()
            }
            R.id.mTvQuitAccount -> {
                mProxyDialog?.show()
            }
        }
    }

    /**
     * User data is cleared and the logged-out event posted before finish, so EventBus subscribers
     * to login state can react.
     */
    override fun clickOk() {
        MmkvUtils.clearUser()
        EventBus.getDefault().post(EBLoginState().apply { setLogin(false) })
        mProxyDialog?.dismiss()
        finish()
    }

    override fun clickCancel() {
        mProxyDialog?.dismiss()
    }

    /**
     * Called by AppUpdateEngine when a newer build exists; the dialog gets the force flag and
     * release notes, and starting the update passes the download URL and version name back to the
     * engine.
     */
    override fun updateApp(update: BaseResponse<RespAppUpdate>) {
        val data = update.response
        mAppUpdateDialog.show()
        mAppUpdateDialog.setContent(data.isForce, data.content).setOnUpdateListener(object :
            AppUpdateDialog.OnUpdateListener {
            override fun startUpdate() {
                ToastUtil.toastLongCenter(this@SettingActivity, "后台下载中请稍等...")
                mAppUpdateEngine.downloadInstall(this@SettingActivity, data.url, data.versionname)
            }
        })
            .show()
    }

    override fun checkUpdateError(errorMsg: String) {
        ToastUtil.show(errorMsg)
    }

    override fun isLatestVersion() {
        ToastUtil.show("已是最新版本")
    }

    override fun confirmClickOk() {
        mProxyDialogDeviceInfo?.dismiss()
    }

    /**
     * Despite its name, this is the cache dialog's confirm action: it deletes the picture-selector
     * cache directories and the image cache, then shows zero without measuring again.
     */
    override fun cacheCancel() {
        PictureFileUtils.deleteAllCacheDirFile(this)
        GlideCacheUtil.getInstance().clearImageAllCache(this)
        findViewById<LineView>(R.id.mLvCleanCache).setValue("0.00MB")
        mDialogCancelCache.dismiss()
    }

    /**
     * Toggles the popup below the title bar and sets the overlay from the flag: the first tap
     * shows both, the next hides both.
     */
    override fun rightIconClick() {
        if (!mIsShowCancellationAccount) {
            mPopupCancellationAccount?.showAsDropDown(findViewById<TitleView>(R.id.mTitleView), 0, 0)
            mIsShowCancellationAccount = true
        } else {
            mIsShowCancellationAccount = false
            mPopupCancellationAccount?.dismiss()
        }
        findViewById<View>(R.id.mViewCover).visibility =
            if (!mIsShowCancellationAccount) View.GONE else View.VISIBLE
    }


    /**
     * Called from the popup; the actual cancellation happens only in mProxyDialogUnRegister's
     * clickOk.
     */
    override fun entryCancellationAccount() {
        mProxyDialogUnRegister?.show()
    }
}
