/*
 * Runs a phone-number and SMS-code login screen, with an optional picture captcha, an agreement
 * checkbox, a route to account login and a WeChat login button. onCreate builds the views and
 * wires the listeners, then creates a model observed by the activity lifecycle and a presenter
 * bound to this activity as its view. The presenter checks the input and reports back through the
 * view callbacks: loading, toasts, whether the captcha row shows, SMS sent and login success. Any
 * successful login, whether from the presenter, the WeChat engine or a login-state event, ends in
 * finish, which also plays the exit animation.
 */
package com.calraria.client.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.engine.loginEngine.WeChatLoginEngine
import com.calraria.baselibrary.entity.eventbus.EBLoginState
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespLogin
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.RxCountDown
import com.calraria.baselibrary.utils.SoftKeyBoardListener
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.client.R
import com.calraria.client.helper.AgreementClickableSpan
import com.calraria.client.mvp.m.impl.VerificationCodeLoginModel
import com.calraria.client.mvp.p.impl.VerificationCodeLoginPresenter
import com.calraria.client.mvp.v.IVerificationCodeLoginView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_verification_code_login_layout.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class VerificationCodeLoginCodeLoginActivity : Hilt_VerificationCodeLoginCodeLoginActivity(), View.OnClickListener, IVerificationCodeLoginView {


    @Inject
    lateinit var mRxCountDown: RxCountDown
    @Inject
    lateinit var mLoadingDialog: LoadingDialog
    /**
     * Created in onCreate and detached in onDestroy; it stays null until then, so clicks reach it
     * through safe calls.
     */
    private var mVerificationCodePresenter: VerificationCodeLoginPresenter? =null
    /**
     * Set only by showImageCodeView and passed to sendSmsCode, so the captcha text is sent
     * together with a flag saying whether the captcha row is shown.
     */
    private var isShowImageCode = false
    /**
     * Flipped by each tap on mImgSelect and sent with every login attempt, so the presenter can
     * check that the agreement is ticked.
     */
    private var mAgreement = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification_code_login_layout)
        // Registered here and unregistered in onDestroy, so ebLoginSuccess gets events only while
        // the activity exists.
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        mTitleView.setTitleListener(object :TitleView.OnTitleListener{
            override fun titleBack() {
                finish()
            }
        })
        initView()
        initEvent()
        // The model observes the lifecycle before the presenter takes it, so it sees lifecycle
        // changes for as long as the activity lives.
        val model = VerificationCodeLoginModel()
        lifecycle.addObserver(model)
        mVerificationCodePresenter= VerificationCodeLoginPresenter(model)
        mVerificationCodePresenter?.attachView(this)
        // Loads a captcha picture on open, even before the presenter has asked for the captcha row
        // to be shown.
        requestImageCode()
    }

    private fun initEvent() {
        // Hides the WeChat and other-login row and its two side dividers while the soft keyboard
        // is up, and shows them again when it closes.
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardHide(height: Int) {
                    mTvWeChatLogin.visibility = View.VISIBLE
                    mImgWeChatIcon.visibility = View.VISIBLE
                    mTvOtherWayLogin.visibility = View.VISIBLE
                    mViewLeft.visibility = View.VISIBLE
                    mViewRight.visibility = View.VISIBLE
                }

                override fun keyBoardShow(height: Int) {
                    mTvWeChatLogin.visibility = View.GONE
                    mImgWeChatIcon.visibility = View.GONE
                    mTvOtherWayLogin.visibility = View.GONE
                    mViewLeft.visibility = View.GONE
                    mViewRight.visibility = View.GONE
                }
            })
        mTvLogin.setOnClickListener(this)
        mTvAccountLogin.setOnClickListener(this)
        mImgSelect.setOnClickListener(this)
        mTvVerificationCodeSend.setOnClickListener(this)
        mImgWeChatIcon.setOnClickListener(this)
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
                // A complete 4-digit code has been entered
                if (s?.length == 4) {
                    hideKeyboard(window.decorView)
                }
            }
            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun initView() {

        // Any failure while building the agreement text is only logged, leaving the agreement view
        // with its default text.
        try {
            val spannableString: Spannable =
                Spannable.Factory.getInstance().newSpannable("阅读并勾选以下协议悦康达用户服务协议和悦康达隐私保护协议条款。")

            val userSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main))
            val privacySpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main))

            // Offsets are end-exclusive: 9 to 18 covers the first agreement title and 19 to 28
            // covers the second, so the single character at index 18 between them keeps the
            // default colour and is not clickable.
            spannableString.setSpan(
                userSpan,
                9,
                18,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                privacySpan,
                19,
                28,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // These click spans use the same ranges as the colour spans, so each coloured title
            // opens its own agreement page.
            spannableString.setSpan(
                AgreementClickableSpan("https://h5.app.example/#/service"),
                9,
                18,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                AgreementClickableSpan("https://h5.app.example/#/privacy"),
                19,
                28,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod the clickable spans would draw but never receive taps.
            mTvAgreement.movementMethod = LinkMovementMethod.getInstance()
            mTvAgreement.text = spannableString
            mTvAgreement.highlightColor = ContextCompat.getColor(this, R.color.transparency) //设置点击后的颜色为透明，否则会一直出现高亮
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.mTvLogin -> {
                val phone = mEditPhone.text.toString()
                val code = mEditVerificationCode.text.toString()
                // Raw field text is passed on without trimming; the presenter does the checking
                // and answers through showToast, showLoading or loginSuccess.
                mVerificationCodePresenter?.validCodeLogin(phone,code,mAgreement)
            }

            R.id.mTvAccountLogin -> {
                ARouter.getInstance()
                    .build("/app/account_code_login")
                    .withTransition(R.anim.activity_login_in,R.anim.activity_login_out)
                    .navigation(this)
                // Closing this screen after navigating leaves only the account-login screen in the
                // back stack.
                finish()
            }

            R.id.mImgSelect -> {
                mAgreement =!mAgreement
                if (mAgreement){
                    mImgSelect.setImageResource(R.drawable.select_icon)
                }else{
                    mImgSelect.setImageResource(R.drawable.un_select_icon)
                }
            }

            R.id.mImgVerificationCode -> {
                requestImageCode()
            }

            R.id.mTvVerificationCodeSend -> {
                // The phone field is sent as typed, and the captcha text is sent even when the
                // captcha row is hidden; isShowImageCode tells the presenter whether that text
                // counts.
                mVerificationCodePresenter?.sendSmsCode("loginByCode",isShowImageCode,mEditPhone.text.toString(),mEditImageCode.text.toString(),"1")
            }

            R.id.mImgWeChatIcon -> {
                // A successful WeChat login closes this screen, while a skipped account binding
                // does nothing here.
                WeChatLoginEngine.getInstance().toLogin(this,7,object :
                    WeChatLoginEngine.OnWeChatLoginListener {
                    override fun onLoginSuccess(enter: Int, data: RespLogin) {
                        finish()
                    }

                    override fun loginFail(error: BaseError.Error) {
                        ToastUtil.show(error.msg)
                    }

                    override fun loginError(e: Throwable) {
                        ToastUtil.show(NetExceptionUtil.exceptionHandler(e))
                    }

                    override fun onSkipBindAccount(enter: Int, data: RespLogin) {

                    }

                })
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ebLoginSuccess(ebWeChatBindSuccess: EBLoginState) {
        if (ebWeChatBindSuccess.isLogin) {
            finish()
        }
    }

    override fun smsCodeRequestSuccess() {
        // Locks both the send button and the phone field for the 60-second countdown, so a new
        // code cannot be asked for or sent to another number until it ends.
        mRxCountDown.start(60,object : RxCountDown.OnCountDownListener{
            override fun startCountDown() {
                mTvVerificationCodeSend.isEnabled = false
                mEditPhone.isEnabled = false
            }

            override fun countDownNext(num: Long) {
                // The label shows 60 minus the tick value reported by RxCountDown.
                mTvVerificationCodeSend.text = "重新发送(${60 - num})"
            }

            override fun countDownComplete() {
                mTvVerificationCodeSend.text = "获取验证码"
                mTvVerificationCodeSend.isEnabled = true
                mEditPhone.isEnabled = true
            }
        })
    }

    /**
     * The presenter calls this to show or hide the captcha row; showing it also loads a new
     * picture, so the row never shows an old image.
     */
    override fun showImageCodeView(isShow: Boolean) {
        isShowImageCode =isShow
        mConstraintImageCode.visibility = if (isShowImageCode) View.VISIBLE else View.GONE
        if(isShow) requestImageCode()
    }

    override fun loginSuccess(token: String) {
        finish()
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The class simple name is used as the fragment tag.
            mLoadingDialog.show(supportFragmentManager,javaClass.simpleName)
        }else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(this,msg)
    }

    private fun requestImageCode() {
        // The captcha URL is built from the Retrofit base URL plus the "DeviceID" value stored in
        // MMKV.
        val url =RetrofitUtils.getInstance().baseUrl + "/api/mobile/v1/auth/imageCode?deviceid=${
            MmkvUtils.readConfigString("DeviceID")}"
        // Both Picasso cache policies are turned off, so every tap on the picture fetches a new
        // image and never reuses one from the memory or disk cache.
        Picasso.get().load(url)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .networkPolicy(NetworkPolicy.NO_CACHE)
            .into(mImgVerificationCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks do not touch views after the activity is destroyed,
        // then detaches the presenter and unregisters from EventBus.
        mRxCountDown.onDestroy()
        mVerificationCodePresenter?.detachView()
        EventBus.getDefault().unregister(this)
    }

    override fun finish() {
        super.finish()
        // The transition is applied inside finish, so every path that closes the screen here
        // (title back, login success, events, switching to account login) uses the same exit
        // animation.
        overridePendingTransition(R.anim.activity_login_in, R.anim.activity_login_out);

    }
}
