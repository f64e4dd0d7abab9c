/*
 * Handles SMS-code login for a view of type IVerificationCodeLoginView: it checks input, passes
 * requests to VerificationCodeLoginModel, and turns the model's callbacks into view calls.
 * sendSmsCode requests a code first; validCodeLogin then exchanges phone and code for a token.
 * Every view call goes through getView()?., so a detached view simply receives nothing while the
 * model's callbacks still run.
 */
package com.calraria.client.mvp.p.impl

import android.text.TextUtils
import com.calraria.baselibrary.engine.PushEngine
import com.calraria.baselibrary.engine.SmsCodeEngine
import com.calraria.baselibrary.entity.eventbus.EBLoginState
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.client.mvp.m.impl.VerificationCodeLoginModel
import com.calraria.client.mvp.p.ILoginPresenter
import com.calraria.client.mvp.v.IVerificationCodeLoginView
import org.greenrobot.eventbus.EventBus

/**
 * @Description 验证码登录
 */
class VerificationCodeLoginPresenter(private var verificationCodeLoginModel: VerificationCodeLoginModel) : BasePresenter<IVerificationCodeLoginView>(), ILoginPresenter.IVerificationLoginPresenter {
    /**
     * 发送短信验证码
     *
     * @param scene         场景值
     * @param currIsShow    是否展示了验证码
     * @param phoneNum      手机号
     * @param imgCode       图形验证码
     * @param type          短信验证码类型
     */
    override fun sendSmsCode(scene: String, currIsShow: Boolean, phoneNum: String, imgCode: String, type: String) {
        // The checks run in order and stop at the first failure, so an empty phone number is
        // reported even when the image code is also missing, and the model is never called.
        if (TextUtils.isEmpty(phoneNum)) {
            getView()?.showToast("手机号不能为空")
            return
        }
        // The image code is required only when the view is showing it; with currIsShow false an
        // empty imgCode is passed through.
        if (TextUtils.isEmpty(imgCode) && currIsShow) {
            getView()?.showToast("图形验证码不能为空")
            return
        }

        // No loading indicator is shown for this request, so none of these callbacks hide one.
        verificationCodeLoginModel.requestSmsCode(scene, currIsShow, phoneNum, imgCode, type, object : SmsCodeEngine.OnSmsRequestListener {
            override fun showImageCodeView(needOpen: Boolean) {
              getView()?.showImageCodeView(needOpen)
            }

            override fun smsCodeSuccess() {
                getView()?.smsCodeRequestSuccess()
            }

            // The server's message is shown first, then ServiceExceptionUtil.handler gets the same
            // error for any further handling.
            override fun smsCodeFail(error: BaseError.Error) {
               getView()?.showToast(error.msg)
                ServiceExceptionUtil.handler(error)
            }

            override fun smsCodeError(e: Throwable) {
               getView()?.showToast(NetExceptionUtil.exceptionHandler(e))
            }
        })
    }

    /**
     * 验证码登录
     * @param phoneNum          手机号
     * @param verificationCode  验证码
     * @param agreement         是否同意了条款
     */
    fun validCodeLogin(phoneNum: String?, verificationCode: String?, agreement: Boolean) {
        if (TextUtils.isEmpty(phoneNum)) {
            getView()?.showToast("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(verificationCode)) {
            getView()?.showToast("请输入验证码")
            return
        }
        // Agreement is checked last, after both fields are present, and is also passed to the
        // model.
        if (!agreement) {
            getView()?.showToast("请您先同意条款，进行勾选")
            return
        }

        // Each of the three callbacks below clears this loading state before doing anything else.
        getView()?.showLoading(true)

        verificationCodeLoginModel.validCodeLogin(phoneNum, verificationCode, agreement, object : VerificationCodeLoginModel.OnValidCodeLoginListener {
            // After the token is stored under the "UserToken" key, a login event is posted with
            // enter set to 1 and the push id is uploaded; the view is told last.
            override fun validCodeLoginSuccess(token: String) {
                getView()?.showLoading(false)
                MmkvUtils.insertUser("UserToken", token)
                EventBus.getDefault().post(EBLoginState().setLogin(true).setEnter(1))
                PushEngine.get().uploadPushId()
                getView()?.loginSuccess(token)
            }

            override fun validCodeLoginFail(error: BaseError.Error) {
                getView()?.showLoading(false)
                getView()?.showToast(error.msg)
            }

            // Transport or parsing failures arrive here instead of validCodeLoginFail, and
            // NetExceptionUtil turns the throwable into the toast text.
            override fun validCodeLoginError(e: Throwable) {
                getView()?.showLoading(false)
                getView()?.showToast(NetExceptionUtil.exceptionHandler(e))
            }
        })

    }

}
