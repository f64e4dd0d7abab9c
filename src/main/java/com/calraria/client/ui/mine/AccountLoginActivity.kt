/*
 * Runs the phone-and-password login screen. It builds an MVP pair from AccountLoginModel and
 * AccountLoginPresenter and sends the typed phone, password and agreement flag to the presenter.
 * It closes itself when the presenter calls loginSuccess or when an EBLoginState event arrives on
 * the default EventBus. It also routes to registration, password recovery, code login and WeChat
 * login, and turns the two agreement titles into tappable links to an in-app web page. The
 * presenter attachment and bus registration made in onCreate are undone in onDestroy, and every
 * close plays the same login slide animation.
 */
package com.calraria.client.ui.mine

import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.engine.loginEngine.WeChatLoginEngine
import com.calraria.baselibrary.entity.eventbus.EBLoginState
import com.calraria.baselibrary.entity.eventbus.EBWeChatBindSuccess
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespLogin
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.utils.RxCountDown
import com.calraria.baselibrary.utils.SoftKeyBoardListener
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.client.R
import com.calraria.client.mvp.m.impl.AccountLoginModel
import com.calraria.client.mvp.p.impl.AccountLoginPresenter
import com.calraria.client.mvp.v.IAccountLoginView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_account_login_layout.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
class AccountLoginActivity : Hilt_AccountLoginActivity(), View.OnClickListener, IAccountLoginView {

    /**
     * Whether the agreement box is ticked. It starts false, only taps on mImgSelect flip it, and
     * its current value goes to the presenter with each login attempt.
     */
    private var mAgreement = false
    /**
     * True while the password field is masked. Each tap on mImgWatchPassword flips it and swaps
     * the transformation and the eye icon together.
     */
    private var mIsPassword = true

    @Inject
    lateinit var mRxCountDown: RxCountDown

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    /**
     * Nullable because it is created in onCreate, and the safe calls in onClick and onDestroy
     * tolerate its absence.
     */
    var mAccountLoginPresenter: AccountLoginPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_account_login_layout)
        val mAccountLoginModel = AccountLoginModel()
        lifecycle.addObserver(mAccountLoginModel)
        // This registration is balanced by unregister in onDestroy. The default bus holds on to
        // registered objects, so leaving it out would keep the closed activity reachable and still
        // receiving events.
        EventBus.getDefault().register(this)
        mAccountLoginPresenter = AccountLoginPresenter(mAccountLoginModel)
        mAccountLoginPresenter?.attachView(this)
        // A full-screen bar with keyboardEnable lets the content adjust when the soft keyboard
        // opens.
        ImmersionBar.with(this)
                .fullScreen(true)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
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
        // While the keyboard is up, the WeChat icon, its labels and the two divider views are
        // hidden to free space, and they return when it closes. Both callbacks must toggle the
        // same five views, or the row is left half visible.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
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
        mImgWatchPassword.setOnClickListener(this)
        mTvRegister.setOnClickListener(this)
        mTvFindPassword.setOnClickListener(this)
        mImgWeChatIcon.setOnClickListener(this)
    }

    private fun initView() {
        try {
            val spannable: Spannable = Spannable.Factory.getInstance()
                    .newSpannable("阅读并勾选以下协议某平台用户服务协议和某平台隐私保护协议条款。")
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main))
            val colorSpan1 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main))
            // Span indices count characters. Range 9 until 18 covers the first agreement title and
            // 19 until 28 covers the second, which leaves the joining character at 18 plain. If
            // the sentence changes, recount them: an end past the text length makes setSpan throw,
            // and the catch then leaves the agreement text unset.
            spannable.setSpan(colorSpan, 9, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(colorSpan1, 19, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val clickableSpan = AgreementClickableSpan("https://h5.example/#/service")
            val clickableSpan1 = AgreementClickableSpan("https://h5.example/#/privacy")
            spannable.setSpan(clickableSpan, 9, 18, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(clickableSpan1, 19, 28, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod is what delivers taps to ClickableSpan. The transparent highlight
            // hides the background it would draw on a pressed span.
            mTvAgreement.movementMethod = LinkMovementMethod.getInstance()
            mTvAgreement.text = spannable
            mTvAgreement.highlightColor = ContextCompat.getColor(this, R.color.transparency)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any EBLoginState posted on the default bus closes this screen on the main thread, so a login
     * completed by another route also dismisses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ebLoginSuccess(ebWeChatBindSuccess: EBLoginState) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ebWeChatBindSuccess(ebWeChatBindSuccess: EBWeChatBindSuccess) {

    }

    override fun onClick(v: View) {
        when (v.id) {
            // No checks happen here. The raw field text, empty or not, and the agreement flag go
            // straight to the presenter.
            R.id.mTvLogin -> {
                val mPhone = mEditPhone.text.toString()
                val mPassword = mEditPassword.text.toString()
                mAccountLoginPresenter?.accountLogin(mPhone,mPassword,mAgreement)
            }
            R.id.mTvRegister -> {
                ARouter.getInstance().build("/app/register_account").navigation()
            }
            R.id.mTvFindPassword -> {
                ARouter.getInstance().build("/app/forget_password").navigation()
            }
            R.id.mImgSelect -> {
                mAgreement = !mAgreement
                mImgSelect.setImageResource(if (mAgreement) R.drawable.select_icon else R.drawable.un_select_icon)
            }
            R.id.mImgWatchPassword -> {
                mIsPassword = !mIsPassword
                // Masked uses PasswordTransformationMethod and visible uses
                // HideReturnsTransformationMethod. The following setSelection puts the cursor back
                // at the end of the text after the swap.
                mEditPassword.transformationMethod=if (mIsPassword) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
                mEditPassword.setSelection(mEditPassword.text.length)
                mImgWatchPassword.setImageResource(if (mIsPassword) R.drawable.watch_password_icon else R.drawable.open_password)
            }
            R.id.mImgWeChatIcon -> {
                // Failures are shown as toasts. Thrown errors are turned into a message by
                // NetExceptionUtil, and reported failures show the error's msg.
                WeChatLoginEngine.getInstance().toLogin(this, 5, object : WeChatLoginEngine.OnWeChatLoginListener {
                    override fun loginError(e: Throwable) {
                        ToastUtil.show(NetExceptionUtil.exceptionHandler(e))
                    }

                    override fun loginFail(error: BaseError.Error) {
                        ToastUtil.show(error.msg)
                    }

                    override fun onLoginSuccess(enter: Int, data: RespLogin) {

                    }

                    override fun onSkipBindAccount(enter: Int, data: RespLogin) {

                    }
                })
            }
            // Switches to verification-code login and closes this screen. The overridden finish
            // plays the same transition pair again.
            R.id.mTvAccountLogin -> {
                ARouter.getInstance().build("/app/verification_code_login")
                        .withTransition(R.anim.activity_login_in,R.anim.activity_login_out)
                        .navigation()
                finish()
            }
            else -> {}
        }
    }

    /**
     * Applying the transition after super.finish gives every close the login slide animation. That
     * includes the title back button, a login event, loginSuccess and the switch to code login.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_login_in,R.anim.activity_login_out)
    }

    /**
     * Releases the injected countdown, detaches the presenter attached in onCreate, and
     * unregisters from EventBus to balance the register call there.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRxCountDown.onDestroy()
        mAccountLoginPresenter?.detachView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Opens its URL through the in-app web route. updateDrawState skips the base implementation,
     * so it applies neither underline nor link color, and the ForegroundColorSpan over the same
     * range sets the color.
     */
    private class AgreementClickableSpan(val url: String) : ClickableSpan() {

        override fun onClick(widget: View) {
            ARouter.getInstance().build("/app/h5")
                    .withObject("URL", url)
                    .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

    }

    override fun loginSuccess(token: String) {
        finish()
    }

    /**
     * Called through IAccountLoginView. The injected dialog is shown with this class's simple name
     * as its fragment tag and dismissed when isShow is false.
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
