/*
 * Runs the phone sign-up screen. onCreate builds an AccountRegisterModel, registers it as a
 * lifecycle observer, wraps it in an AccountRegisterPresenter and attaches this activity as that
 * presenter's IUserRegisterView. It then loads the image captcha and wires the click handlers. The
 * register and send-code clicks pass the form's current text to the presenter, which answers
 * through the view callbacks further down. Two flags are shared across these steps: whether the
 * agreement box is ticked, and whether the image-code row is shown. onDestroy stops the injected
 * countdown and detaches the view.
 */
package com.calraria.client.ui.mine

import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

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
import com.calraria.client.mvp.m.impl.AccountRegisterModel
import com.calraria.client.mvp.p.impl.AccountRegisterPresenter
import com.calraria.client.mvp.v.IUserRegisterView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_register_layout.*

/**
 * 注册页面
 */
@AndroidEntryPoint
class RegisterAccountActivity : Hilt_RegisterAccountActivity(), View.OnClickListener, IUserRegisterView {

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @Inject
    lateinit var mRxCountDown: RxCountDown

    // Checkbox state, toggled by the mImgSelect click; while it is false, registration stops with
    // a toast.
    private var mAgreement = false
    // Set only by showImageCodeView and forwarded as the second argument of every sendSms call.
    private var mIsShowImageCode = false
    private var mAccountRegisterPresenter: AccountRegisterPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_register_layout)
        // The same model instance both observes this activity's lifecycle and backs the presenter.
        val accountRegisterModel = AccountRegisterModel()
        lifecycle.addObserver(accountRegisterModel)
        mAccountRegisterPresenter = AccountRegisterPresenter(accountRegisterModel)
        mAccountRegisterPresenter?.attachView(this)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
        mTitleView.setTitleListener(object : TitleView.OnTitleListener {
            override fun titleBack() {
                finish()
            }
        })
        initView()
        initEvent()
    }

    private fun initEvent() {
        mImgSelect.setOnClickListener(this)
        mTvRegister.setOnClickListener(this)
        mTvVerificationCodeSend.setOnClickListener(this)
        mImgVerificationCode.setOnClickListener(this)
    }

    private fun initView() {
        // The captcha image is fetched on first display, before the agreement text is built.
        requestImageCode()
        // 协议文字显示
        val mSpannable = Spannable.Factory.getInstance()
            .newSpannable("阅读并勾选以下协议本平台用户服务协议和本平台隐私保护协议条款。")
        val spanUserService = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main))
        val spanPrivacy = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main))
        // Offsets count characters: the first nine form the lead-in, 9 to 18 cover the first
        // agreement title, and 19 to 28 cover the second, leaving the joining character at 18
        // uncolored.
        mSpannable.setSpan(spanUserService, 9, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mSpannable.setSpan(spanPrivacy, 19, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val serviceClickableSpan = AgreementClickableSpan("https://h5.app.example/#/service")
        val privacyClickableSpan = AgreementClickableSpan("https://h5.app.example/#/privacy")
        // The clickable spans reuse the color spans' ranges, so the tappable text is exactly the
        // colored text.
        mSpannable.setSpan(serviceClickableSpan, 9, 18, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mSpannable.setSpan(privacyClickableSpan, 19, 28, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not deliver taps to ClickableSpans; the
        // transparent highlight hides the tap background.
        mTvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mTvAgreement.text = mSpannable
        mTvAgreement.highlightColor = ContextCompat.getColor(this, R.color.transparency)
    }

    /**
     * 请求图形验证码
     */
    private fun requestImageCode() {
        // Builds the Retrofit base URL plus the image-code path, with the stored DeviceID as the
        // deviceid query parameter.
        val stringBuffer = StringBuffer()
        stringBuffer.append(RetrofitUtils.getInstance().baseUrl)
        stringBuffer.append("/api/mobile/v1/auth/imageCode")
        stringBuffer.append("?deviceid=")
        stringBuffer.append(MmkvUtils.readConfigString("DeviceID"))
        // Memory and network caching are both off, so every call, including each tap on the image,
        // downloads a new picture instead of showing the previous one.
        Picasso.get()
            .load(stringBuffer.toString())
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .networkPolicy(NetworkPolicy.NO_CACHE)
            .into(mImgVerificationCode)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.mImgSelect -> {
                mAgreement = !mAgreement

                mImgSelect.setImageResource(
                    if (mAgreement) R.drawable.select_icon else R.drawable.un_select_icon
                )
            }
            R.id.mTvRegister -> {
                // Only a ticked box reaches the presenter, so the mAgreement argument passed below
                // is always true.
                if (!mAgreement) {
                    showToast("请您先同意条款，进行勾选")
                    return
                }
                mAccountRegisterPresenter?.userRegister(
                    mEditPhone.text.toString(),
                    mEditVerificationCode.text.toString(),
                    mEditFirstPassword.text.toString(),
                    mEditAffirmPassword.text.toString(),
                    mAgreement
                )
            }
            R.id.mTvVerificationCodeSend -> {
                // The current image-code text is sent with every request, whether or not the
                // image-code row is visible.
                mAccountRegisterPresenter?.sendSms(
                    "register",
                    mIsShowImageCode,
                    mEditPhone.text.toString(),
                    mEditImageCodeRegister.text.toString(),
                    "0"
                )
            }
            R.id.mImgVerificationCode -> {
                requestImageCode()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mRxCountDown.onDestroy()
        mAccountRegisterPresenter?.detachView()
    }

    /**
     * 显示图形验证码界面
     */
    override fun showImageCodeView(isShow: Boolean) {
        // GONE rather than INVISIBLE, so the hidden row takes no layout space; showing it also
        // reloads the picture.
        mIsShowImageCode = isShow
        mConstraintImageCode.visibility = if (mIsShowImageCode) View.VISIBLE else View.GONE
        if (isShow) {
            requestImageCode()
        }
    }

    /**
     * 注册成功
     * @param token 注册成功返回的token
     */
    override fun registerSuccess(token: String) {
        // The returned token is not used here; the screen simply closes.
        finish()
    }

    /**
     * 短信发送成功
     */
    override fun smsSendSuccess() {
        // A 60-step countdown disables the send button and phone field, and countDownComplete
        // enables them again.
        mRxCountDown.start(60, object : RxCountDown.OnCountDownListener {
            override fun startCountDown() {
                mTvVerificationCodeSend.isEnabled = false
                mEditPhone.isEnabled = false
            }

            override fun countDownNext(num: Long) {
                L.i("倒计时中$num")
                // The label shows 60 minus the tick value, so tick 15 reads 45.
                mTvVerificationCodeSend.text = "重新发送(${60 - num})"
            }

            override fun countDownComplete() {
                L.i("倒计时完成")
                mTvVerificationCodeSend.text = "获取验证码"
                mTvVerificationCodeSend.isEnabled = true
                mEditPhone.isEnabled = true
            }

        })
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The class's simple name serves as the dialog's fragment tag.
            mLoadingDialog.show(supportFragmentManager, this.javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    // On tap, opens the /app/h5 route with this span's url under the key URL; the span draws
    // without an underline.
    private class AgreementClickableSpan(val url: String) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/app/h5").withObject("URL", url).navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            // 去掉下划线
            ds.isUnderlineText = false
        }
    }
}
