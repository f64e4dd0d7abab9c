/*
 * Lets the signed-in user set a new password after confirming an SMS code sent to the phone number
 * stored in MMKV, which is shown but locked. Taps on the send-code and submit views go to the
 * injected presenter. The presenter reports back through the ISettingPasswordView callbacks below:
 * loading state, toasts, SMS sent and password set. It must be attached in onCreate before any tap
 * can reach it, and it is detached in onDestroy, where the countdown is also ended.
 */
package com.calraria.service_user.ui.setting

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.RxCountDown
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.R
import com.calraria.service_user.mvp.m.SettingPasswordModel
import com.calraria.service_user.mvp.p.SettingPasswordPresenter
import com.calraria.service_user.mvp.v.ISettingPasswordView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_user_setting_password_layout.*
import javax.inject.Inject

/**
 * Hilt supplies the four injected fields below, and they are used only after super.onCreate has
 * run.
 */
@AndroidEntryPoint
class SettingPasswordActivity : Hilt_SettingPasswordActivity(), TitleView.OnTitleListener, ISettingPasswordView,
    View.OnClickListener {

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @Inject
    lateinit var mRxCountDown: RxCountDown

    @Inject
    lateinit var mSettingPasswordModel: SettingPasswordModel

    @Inject
    lateinit var mSettingPasswordPresenter: SettingPasswordPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_setting_password_layout)
        ARouter.getInstance().inject(this)

        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()

        mTitleView.hintBottomLine(true).setTitleListener(this)
        // Registers the model as a lifecycle observer so it receives this activity's lifecycle
        // events.
        lifecycle.addObserver(mSettingPasswordModel)
        mSettingPasswordPresenter.attachView(this)

        initView()

        initEvent()

    }

    private fun initEvent() {
        mTvVerificationCodeSend.setOnClickListener(this)
        mTvFindPassword.setOnClickListener(this)
    }

    private fun initView() {
        mEditPhone.setText(MmkvUtils.readUserString("phone"))
        // Locked so the user cannot ask for a code for a different number than the stored one.
        mEditPhone.isEnabled = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mTvVerificationCodeSend -> {
                mSettingPasswordPresenter.requestSms(getMobile(), "2")
            }
            R.id.mTvFindPassword -> {
                // Only the code is trimmed; both passwords are passed exactly as typed, so leading
                // or trailing spaces stay part of them.
                mSettingPasswordPresenter.setPassword(
                    mEditVerificationCode.text.toString().trim(),
                    mEditFirstPassword.text.toString(),
                    mEditAffirmPassword.text.toString()
                )
            }
        }
    }

    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mSettingPasswordPresenter.detachView()
        mRxCountDown.onDestroy()
    }

    override fun setPasswordSuccess() {
        ToastUtil.show("密码设置成功")
        finish()
    }

    override fun smsSendSuccess() {
        // Starts a countdown of 60 that disables the send button while it runs, then restores the
        // original label and re-enables the button when it completes.
        mRxCountDown.start(
            60L,
            object : RxCountDown.OnCountDownListener {
                override fun startCountDown() {
                    mTvVerificationCodeSend.isEnabled = false
                }

                override fun countDownNext(num: Long) {
                    // Shows 60 minus num, so num 15 reads 重新发送(45).
                    mTvVerificationCodeSend.text = "重新发送(${60 - num})"
                }

                override fun countDownComplete() {
                    mTvVerificationCodeSend.text = "获取验证码"
                    mTvVerificationCodeSend.isEnabled = true
                }

            })
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The class's simple name serves as the fragment tag for the dialog.
            mLoadingDialog.show(supportFragmentManager, this.javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }
}
