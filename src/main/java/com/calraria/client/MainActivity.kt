package com.calraria.client

import android.content.Intent
import android.os.Bundle
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.base.BaseFragmentPageAdapter
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.engine.loginEngine.LoginNotificationEngine
import com.calraria.baselibrary.entity.eventbus.EBInstallApk
import com.calraria.baselibrary.entity.respond.BaseResponse
import com.calraria.baselibrary.entity.respond.RespAppUpdate
import com.calraria.baselibrary.entity.respond.RespUserInfoEntity
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.client.databinding.ActivityMainBinding
import com.calraria.client.dialog.AgreementDialog
import com.calraria.client.mvp.m.impl.MainModelImp
import com.calraria.client.mvp.p.impl.MainPresenter
import com.calraria.client.mvp.v.IMainView
import com.calraria.client.view.BottomBarView
import com.calraria.service_user.dialog.AppUpdateDialog
import com.calraria.service_user.engine.AppUpdateEngine
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * The launcher and `/app/home`: Home and Mine tabs in a pager that only the bottom bar switches.
 * On start it asks for consent to the entry terms until given, reads the device id that every
 * encrypted field is keyed on, loads the user's info when logged in and checks for an update.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), IMainView, AppUpdateEngine.OnAppUpDateListener {

    @Inject
    lateinit var mAppUpdateEngine: AppUpdateEngine

    @Inject
    lateinit var mAppUpdateDialog: AppUpdateDialog

    private lateinit var mBinding: ActivityMainBinding
    private val mMainModel = MainModelImp()
    private val mMainPresenter = MainPresenter(mMainModel)
    private var mLoadingDialog: LoadingDialog? = null
    private var mApkPath = ""

    companion object {
        const val INSTALL_REQUEST_CODE = 1001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        EventBus.getDefault().register(this)
        lifecycle.addObserver(mMainModel)
        lifecycle.addObserver(mAppUpdateEngine)
        mMainPresenter.attachView(this)
        mMainPresenter.providerFragment()
        if (!MmkvUtils.readConfigBoolean("FirstLaunch")) {
            val listener = object : AgreementDialog.OnAgreementClickListener {
                override fun agree() {}

                override fun notAgreement() {
                    finish()
                }
            }
            // After a rotation or a process restore the framework has already put the dialog back.
            val restored = supportFragmentManager.findFragmentByTag(AgreementDialog::class.java.name) as AgreementDialog?
            if (restored != null) restored.onAgreementClickListener = listener
            else AgreementDialog(listener).show(supportFragmentManager, AgreementDialog::class.java.name)
        }
        // The user info arrives encrypted with the key derived from the device id.
        handlerDeviceID {
            if (isLogin()) mMainPresenter.loadUserInfo()
        }
        mAppUpdateEngine.checkAppUpdate(this)
    }

    override fun tabFragment(listFragment: MutableList<BaseFragment>) {
        mBinding.mViewPager.setCanSwipe(false)
        mBinding.mViewPager.adapter =
            BaseFragmentPageAdapter(mutableListOf("首页", "我的"), supportFragmentManager, listFragment)
        mBinding.mBottomBar.onPagerSwitchListener = object : BottomBarView.OnPagerSwitchListener {
            override fun onSwitchPage(position: Int) {
                mBinding.mViewPager.currentItem = position
            }
        }
    }

    /**
     * The pages that show the user (Mine tab, account settings) redraw from the info reloaded here,
     * as after a login.
     */
    override fun loadUserInfoSuccess(userInfo: RespUserInfoEntity.UserInfo) {
        ArrayList(LoginNotificationEngine.loginStateChangeMap.values).forEach { it.onLoginUserInfo("", userInfo) }
    }

    override fun showLoading(bool: Boolean) {
        if (bool) {
            mLoadingDialog = mLoadingDialog ?: LoadingDialog()
            mLoadingDialog?.show(supportFragmentManager, LoadingDialog::class.java.name)
        } else {
            mLoadingDialog?.dismiss()
        }
    }

    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    override fun isLatestVersion() {}

    override fun updateApp(update: BaseResponse<RespAppUpdate>) {
        val data = update.response
        // The dialog's views exist once it has been shown.
        mAppUpdateDialog.show()
        mAppUpdateDialog.setContent(data.isForce, data.content)
            .setOnUpdateListener(object : AppUpdateDialog.OnUpdateListener {
                override fun startUpdate() {
                    mAppUpdateEngine.downloadInstall(this@MainActivity, data.url, data.versionname)
                }
            })
            .show()
    }

    override fun checkUpdateError(errorMsg: String) {
        ToastUtil.show(errorMsg)
    }

    /**
     * AppUpdateService posts the downloaded, signature-checked APK.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInstallApk(eb: EBInstallApk) {
        mApkPath = eb.file.absolutePath
        installApk(this, mApkPath, INSTALL_REQUEST_CODE)
    }

    /**
     * Posted as UPDATE_USER_INFO after the user changed the profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserInfo(event: String) {
        if (event == UPDATE_USER_INFO && isLogin()) mMainPresenter.loadUserInfo()
    }

    /**
     * Back from the unknown-sources setting that installApk opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == INSTALL_REQUEST_CODE && mApkPath.isNotEmpty()
            && packageManager.canRequestPackageInstalls()
        ) {
            installApk(this, mApkPath, INSTALL_REQUEST_CODE)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        mMainPresenter.detachView()
        super.onDestroy()
    }
}
