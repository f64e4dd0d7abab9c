/*
 * Runs the password recovery screen. The user enters a phone number and requests an SMS code
 * through ForgetPasswordPresenter, then submits that code with the new password typed twice; the
 * screen closes on modifyPasswordSuccess. An image verification code loads from the server by URL
 * and reloads on tap. The presenter decides through showImageCodeView whether that field is shown,
 * and the result is passed back into sendSms. After a successful SMS send, a 60-second RxCountDown
 * locks the send button and the phone field.
 */
package com.calraria.client.ui.mine

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.utils.L
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.RxCountDown
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.client.R
import com.calraria.client.mvp.m.impl.ForgetPasswordModel
import com.calraria.client.mvp.p.impl.ForgetPasswordPresenter
import com.calraria.client.mvp.v.IForgetPasswordView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_find_password_layout.*
import javax.inject.Inject

@AndroidEntryPoint
class ForgetPasswordActivity : Hilt_ForgetPasswordActivity(), View.OnClickListener, IForgetPasswordView {

    private var mForgetPasswordPresenter: ForgetPasswordPresenter? = null

    @Inject
    lateinit var mRxCountDown: RxCountDown

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    /**
     * Holds the value from the last showImageCodeView call. It is passed to sendSms so the
     * presenter knows whether the image code field was offered, and it stays false until the
     * presenter says otherwise.
     */
    private var mIsShowImageCode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_find_password_layout)
        mTvPasswordTitle.text = "找回密码"
        ImmersionBar.with(this)
                .fullScreen(true)
                .statusBarDarkFont(true)
                .init()
        mTitleView.setTitleListener(object : TitleView.OnTitleListener {
            override fun titleBack() {
                finish()
            }
        })
        val forgetPasswordModel = ForgetPasswordModel()
        lifecycle.addObserver(forgetPasswordModel)
        mForgetPasswordPresenter = ForgetPasswordPresenter(forgetPasswordModel)
        mForgetPasswordPresenter?.attachView(this)
        initView()
        initEvent()
        // One image code is fetched at start, even before showImageCodeView has been called.
        requestImageCode()
    }

    private fun requestImageCode() {
        val baseUrl = RetrofitUtils.getInstance().baseUrl
        val deviceId = MmkvUtils.readConfigString("DeviceID")
        // The image is loaded directly from the API base URL, with the device id stored in MMKV
        // under "DeviceID" as the deviceid query value.
        val staticImageCodeUrl = "$baseUrl" + "/api/mobile/v1/auth/imageCode?deviceid=" + deviceId
        // Both caches are off because every request uses the same URL. With caching, a tap or a
        // showImageCodeView call would show the previous image instead of a new code.
        Picasso.get().load(staticImageCodeUrl)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .into(mImgVerificationCode)
    }

    private fun initEvent() {
        mTvFindPassword.setOnClickListener(this)
        mTvVerificationCodeSend.setOnClickListener(this)
        mImgVerificationCode.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mImgVerificationCode -> {
                requestImageCode()
            }
            R.id.mTvVerificationCodeSend -> {
                // The image code text is read nullably and falls back to an empty string. It is
                // sent with the mIsShowImageCode flag whether or not the field is visible.
                mForgetPasswordPresenter?.sendSms("forgetPassword", mIsShowImageCode, mEditPhone.text.toString(), mEditImageCodeRegister.text?.toString() ?: "", "3")
            }
            R.id.mTvFindPassword -> {
                val phone = mEditPhone.text.toString()
                val smsNum = mEditVerificationCode.text.toString()
                val newPassword1 = mEditFirstPassword.text.toString()
                val newPassword2 = mEditAffirmPassword.text.toString()
                // Both password entries reach the presenter unchanged, and no comparison happens
                // here.
                mForgetPasswordPresenter?.forgetPassword(phone, smsNum, newPassword1, newPassword2)
            }
            else -> {
            }
        }
    }

    private fun initView() {

    }

    /**
     * Releases the injected countdown and detaches the presenter attached in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRxCountDown.onDestroy()
        mForgetPasswordPresenter?.detachView()
    }

    /**
     * Showing the field also reloads the image, so each request from the presenter gives the user
     * a fresh code. Hiding it only changes visibility.
     */
    override fun showImageCodeView(isShow: Boolean) {
        mIsShowImageCode = isShow
        mConstraintImageCode.visibility = if (mIsShowImageCode) View.VISIBLE else View.GONE
        if (isShow) {
            requestImageCode()
        }
    }

    override fun modifyPasswordSuccess() {
        finish()
    }

    override fun smsSendSuccess() {
        // The send button and phone field stay disabled from startCountDown until
        // countDownComplete, so the number that received the code can't change mid-countdown.
        mRxCountDown.start(60, object : RxCountDown.OnCountDownListener {
            override fun startCountDown() {
                mTvVerificationCodeSend.isEnabled = false
                mEditPhone.isEnabled = false
            }

            override fun countDownNext(num: Long) {
                L.i("倒计时中$num")
                // The label shows 60 minus num. For example, num 15 gives 重新发送(45).
                mTvVerificationCodeSend.text = "重新发送(" + (60 - num) + ")"
            }

            override fun countDownComplete() {
                L.i("倒计时完成")
                // Restores the original send label and re-enables both views so another code can
                // be requested.
                mTvVerificationCodeSend.text = "获取验证码"
                mTvVerificationCodeSend.isEnabled = true
                mEditPhone.isEnabled = true
            }
        })

    }

    /**
     * Called through IForgetPasswordView. The injected dialog is shown with this class's simple
     * name as its fragment tag and dismissed when isShow is false.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

}
