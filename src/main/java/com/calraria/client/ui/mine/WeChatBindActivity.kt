/*
 * Lets a user who arrived through WeChat login bind a phone number. onCreate takes the login data
 * and entry source that ARouter fills in, shows the avatar and nickname, and loads an image
 * captcha. The user asks the presenter for an SMS code, and the presenter can switch on the
 * captcha row through showImageCodeView. A successful send starts a 60-second countdown that locks
 * the phone field. Binding needs the agreement checkbox and the WeChat openid; on success the
 * enter value and token are posted on EventBus and the screen closes, and the presenter attached
 * in onCreate is detached in onDestroy.
 */
package com.calraria.client.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.eventbus.EBWeChatBindSuccess
import com.calraria.baselibrary.entity.respond.RespLogin
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.utils.L
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.RxCountDown
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.client.R
import com.calraria.client.mvp.m.impl.WeChatBindAccountModel
import com.calraria.client.mvp.p.impl.WeChatBindAccountPresenter
import com.calraria.client.mvp.v.IWeChatBindAccountView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_we_chat_bind_layout.*
import org.greenrobot.eventbus.EventBus

/**
 * des：微信绑定页面
 */
@AndroidEntryPoint
class WeChatBindActivity : Hilt_WeChatBindActivity(), View.OnClickListener, IWeChatBindAccountView {

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @Inject
    lateinit var mRxCountDown: RxCountDown

    private var mWeChatBindAccountPresenter: WeChatBindAccountPresenter? = null
    /**
     * Agreement checkbox state. It starts checked, is toggled by mImgSelect, and must be true
     * before binding.
     */
    private var mAgreement = true
    /**
     * Set by showImageCodeView and passed to sendSms together with the typed captcha text.
     */
    private var mIsShowImageCode = false

    /**
     * 进入来源
     */
    @JvmField
    var mEnter = 0

    /**
     * 微信登录数据
     */
    @JvmField
    var mRespLoginData: RespLogin? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before mRespLoginData is read below, because this call fills mRespLoginData and
        // mEnter from the intent extras.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_we_chat_bind_layout)
        ImmersionBar.with(this).fullScreen(true)
            .statusBarDarkFont(true)
            .init()
        // The model is registered as a lifecycle observer, so it receives this activity's
        // lifecycle events.
        mWeChatBindAccountPresenter = WeChatBindAccountPresenter(WeChatBindAccountModel().also {
            lifecycle.addObserver(it)
        })
        mWeChatBindAccountPresenter?.attachView(this)
        mTitleView.setTitleListener(object : TitleView.OnTitleListener {
            override fun titleBack() {
                finish()
            }
        })
        // Without login data there is no openid to bind, so the user sees a toast and the activity
        // is finished.
        if (mRespLoginData != null) {
            Glide.with(this)
                .load(mRespLoginData?.headimgurl)
                .transform(CircleCrop())
                .into(mImgHead)
            mTvWeChatUserInfo.text =
                "${mRespLoginData?.nickname}" + " 快速登录"
        } else {
            ToastUtil.show("微信数据携带错误")
            finish()
        }
        initView()
        initEvent()
        requestImageCode()
    }

    /**
     * 请求图片验证码
     */
    private fun requestImageCode() {
        // The captcha is keyed by the DeviceID stored in MMKV config, which is appended to the
        // base URL as the deviceid query parameter.
        val url =
            RetrofitUtils.getInstance().baseUrl + "/api/mobile/v1/auth/imageCode" + "?" + "deviceid" + "=" + MmkvUtils.readConfigString(
                "DeviceID"
            )

        // Both caches are bypassed, so each call fetches a new image instead of showing the
        // previous captcha. It is called from onCreate, when the image is tapped, and whenever the
        // captcha row is shown.
        Picasso.get().load(url)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .networkPolicy(NetworkPolicy.NO_CACHE)
            .into(mImgVerificationCode)
    }

    private fun initEvent() {
        mTvLoginAndBind.setOnClickListener(this)
        mImgSelect.setOnClickListener(this)
        mTvVerificationCodeSend.setOnClickListener(this)
        mImgVerificationCode.setOnClickListener(this)
        mEditVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Hides the keyboard as soon as the field holds exactly four characters, for
                // example right after the fourth digit is typed.
                if (s?.length == 4) hideKeyboard(window.decorView)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun initView() {
        val sp = Spannable.Factory.getInstance()
            .newSpannable("阅读并勾选以下协议看大医用户服务协议和看大医隐私保护协议条款。")
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main))
        val colorSpan1 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main))
        // Offsets count characters of the sentence. The range 9 until 18 covers the nine-character
        // service agreement title, and 19 until 28 covers the privacy agreement title, which skips
        // the connector character at index 18.
        sp.setSpan(colorSpan, 9,18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(colorSpan1, 19, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val service = AgreementClickableSpan("http://www.baidu.com")
        val privacy = AgreementClickableSpan("http://www.jianshu.com")
        // The same ranges get clickable spans, and each span opens its agreement URL.
        sp.setSpan(service, 9,18, Spannable.SPAN_MARK_MARK)
        sp.setSpan(privacy, 19, 28, Spannable.SPAN_MARK_MARK)
        // LinkMovementMethod is needed for ClickableSpan taps to fire, and the transparent
        // highlight hides the press colour.
        mTvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mTvAgreement.text = sp
        mTvAgreement.highlightColor = ContextCompat.getColor(this, R.color.transparency)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mImgSelect -> {
                mAgreement = !mAgreement
                mImgSelect.setImageResource(if (mAgreement) R.drawable.select_icon else R.drawable.un_select_icon)
            }
            R.id.mTvLoginAndBind -> {
                if (!mAgreement) {
                    ToastUtil.show("请您先同意条款，进行勾选")
                    return
                }
                // Sends the entry source, phone, SMS code and openid. The openid is asserted
                // non-null, so login data without one throws here.
                mWeChatBindAccountPresenter?.weChatBindAccount(
                    mEnter,
                    mEditPhone.text.toString(),
                    mEditVerificationCode.text.toString(),
                    mRespLoginData?.openid!!
                )
            }
            R.id.mImgVerificationCode -> {
                requestImageCode()
            }
            R.id.mTvVerificationCodeSend -> {
                // An absent captcha text becomes an empty string. It is sent along with the
                // mIsShowImageCode flag.
                mWeChatBindAccountPresenter?.sendSms(
                    "bindPhoneByWechat",
                    mIsShowImageCode,
                    mEditPhone.text.toString(),
                    mEditImageCodeWc.text?.toString() ?: "",
                    "4"
                )
            }
            R.id.mTvVerificationCode -> {
                ARouter.getInstance().build("/app/account_code_login").withTransition(
                    R.anim.activity_login_in,
                    R.anim.activity_login_out
                )
                    .navigation(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends any running countdown and detaches this view from the presenter attached in
        // onCreate.
        mRxCountDown.onDestroy()
        mWeChatBindAccountPresenter?.detachView()
    }

    /**
     * Opens its URL through the /app/h5 route under the URL key. It draws the link without an
     * underline, so the colour comes only from the ForegroundColorSpan.
     */
    private class AgreementClickableSpan(val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/app/h5").withObject("URL", url)
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Shows or hides the captcha row, and loads a fresh image each time the row is shown.
     */
    override fun showImageCodeView(isShow: Boolean) {
        mIsShowImageCode = isShow
        mConstraintImageCodeBind.visibility = if (mIsShowImageCode) View.VISIBLE else View.GONE
        if (isShow) requestImageCode()
    }

    override fun weChatBindAccountSuccess(enter: Int, token: String) {
        // The entry source and token go out on EventBus before the screen closes.
        EventBus.getDefault().post(EBWeChatBindSuccess().setEnter(enter).setToken(token))
        finish()
    }

    override fun smsCodeRequestSuccess() {
        // Disables the send button and the phone field for the 60-second countdown, so the number
        // can't change while a code is pending.
        mRxCountDown.start(
            60,
            object : RxCountDown.OnCountDownListener {
                override fun startCountDown() {
                    mTvVerificationCodeSend.isEnabled = false
                    mEditPhone.isEnabled = false
                }

                override fun countDownNext(num: Long) {
                    L.i("倒计时中${num}")
                    // The label shows 60 minus num; for example, num 15 shows 45.
                    mTvVerificationCodeSend.text = "重新发送(${(60 - num)})"
                }

                // Restores the send label and re-enables both views that startCountDown disabled.
                override fun countDownComplete() {
                    L.i("倒计时完成")
                    mTvVerificationCodeSend.text = "获取验证码"
                    mTvVerificationCodeSend.isEnabled = true
                    mEditPhone.isEnabled = true
                }

            }
        )
    }

    override fun showLoading(isShow: Boolean) {
        // The dialog is shown with the activity's simple class name as its fragment tag.
        if (isShow) mLoadingDialog.show(
            supportFragmentManager, javaClass
                .simpleName
        ) else mLoadingDialog.dismiss()
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }
}
