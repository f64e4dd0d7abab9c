/*
 * Screen where a user resets their password. The phone number is filled in from stored user data
 * and locked. Clicks go to the presenter, which calls back into this view through showLoading,
 * showToast, onSmsCodeSendSuccess and resetPasswordSuccess. A successful code send starts a
 * 60-step countdown that keeps the send button disabled. The presenter is attached in onCreate
 * before click listeners are set, and is detached in onDestroy together with the countdown.
 */
package com.calraria.service_user.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.RxCountDown
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.R
import com.calraria.service_user.mvp.m.ResetPasswordModel
import com.calraria.service_user.mvp.p.ResetPasswordPresenter
import com.calraria.service_user.mvp.v.IResetPasswordView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_reset_password_layout.*
import javax.inject.Inject

/**
 * description:
 * 重置密码
 */
@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity(), View.OnClickListener, IResetPasswordView,
    TitleView.OnTitleListener {

    @Inject
    lateinit var mResetPasswordModel: ResetPasswordModel

    @Inject
    lateinit var mRxCountDown: RxCountDown

    @Inject
    lateinit var mResetPasswordPresenter: ResetPasswordPresenter

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the fields during super.onCreate, so no injected field may be touched
        // before this call.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_password_layout)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()

        findViewById<TitleView>(R.id.mTitleView).hintBottomLine(true).setTitleListener(this)
        // Registering the model as an observer lets it receive this activity's lifecycle events.
        lifecycle.addObserver(mResetPasswordModel)
        mResetPasswordPresenter.attachView(this)
        initView()
        initEvent()
    }

    private fun initView() {
        // The phone is read from user storage under the key "phone" and then disabled, so the
        // number sent for the code cannot be edited here.
        mEditPhone.setText(MmkvUtils.readUserString("phone"))
        mEditPhone.isEnabled = false

    }

    private fun initEvent() {
        mTvVerificationCodeSend.setOnClickListener(this)
        mTvFindPassword.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mTvVerificationCodeSend -> {
                // The literal "2" is passed to the presenter unchanged, together with the mobile
                // number.
                mResetPasswordPresenter.requestSmsCode(getMobile(), "2")
            }
            R.id.mTvFindPassword -> {
                // Only the verification code is trimmed; the three passwords are passed as typed,
                // so leading or trailing spaces stay in them.
                mResetPasswordPresenter.resetPassword(
                    mEditVerificationCode.text.toString().trim(),
                    mEditFirstPassword.text.toString(),
                    mEditAffirmPassword.text.toString(),
                    mEditOldPassword.text.toString()
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view attached in onCreate, then tears down the countdown.
        mResetPasswordPresenter.detachView()
        mRxCountDown.onDestroy()
    }

    override fun titleBack() {
        finish()
    }

    override fun onSmsCodeSendSuccess() {
        // The label shows 60 minus the tick value, so a tick of 5 reads "重新发送(55)".
        mRxCountDown.start(60, object : RxCountDown.OnCountDownListener {
            override fun startCountDown() {
                mTvVerificationCodeSend.isEnabled = false
            }

            override fun countDownNext(num: Long) {
                mTvVerificationCodeSend.text = "重新发送(${60 - num})"
            }

            override fun countDownComplete() {
                // Restores the label and re-enables the button so another code can be requested.
                mTvVerificationCodeSend.text = "获取验证码"
                mTvVerificationCodeSend.isEnabled = true
            }

        })
    }

    override fun resetPasswordSuccess() {
        showToast("密码重置成功")
        finish()
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The dialog is tagged with the class's simple name, "ResetPasswordActivity".
            mLoadingDialog.show(supportFragmentManager, this.javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }
}
