/*
 * Checks the forgot-password form and the SMS-code request before handing each to
 * ForgetPasswordModel, then routes the model's callbacks back to the IForgetPasswordView.
 * forgetPassword checks phone, code, both passwords and their match in that order, and stops at
 * the first failure with a single toast. The loading indicator goes on only after all checks pass,
 * and each of the three result callbacks turns it off before showing a toast. sendSms follows the
 * same check-then-delegate pattern but has no loading state, and its listener can also ask the
 * view to open or close the image-code input.
 */
package com.calraria.client.mvp.p.impl

import android.text.TextUtils

import com.calraria.baselibrary.engine.SmsCodeEngine
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespBaseData
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.client.mvp.m.impl.ForgetPasswordModel
import com.calraria.client.mvp.p.ILoginPresenter
import com.calraria.client.mvp.v.IForgetPasswordView

class ForgetPasswordPresenter(private val forgetPasswordModel: ForgetPasswordModel) : BasePresenter<IForgetPasswordView>(), ILoginPresenter.IForgetPasswordPresenter {
    override fun forgetPassword(phone: String, code: String, password: String, affirmPassword: String) {
        if (TextUtils.isEmpty(phone)) {
            view?.showToast("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(code)) {
            view?.showToast("请输入验证码")
            return
        }
        // Both fields must be non-empty before they are compared, so password "abc" with an empty
        // confirmation gets the enter-password prompt, not the mismatch prompt.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(affirmPassword)) {
            view?.showToast("请输入密码")
            return
        }
        if (password != affirmPassword) {
            view?.showToast("两次密码输入不一致哦")
            return
        }
        // Turned on only after validation, so input rejected above never shows the indicator.
        view?.showLoading(true)
        forgetPasswordModel.forgetPassword(phone, code, password, object : ForgetPasswordModel.OnForgetPasswordListener {
            override fun onModifySuccess(dataResp: RespBaseData) {
                view?.showLoading(false)
                // A reply that reaches the success callback can still carry an error; in that case
                // its msg is toasted and modifyPasswordSuccess is not called.
                if (dataResp.error == null) {
                    view?.showToast("修改密码成功")
                    view?.modifyPasswordSuccess()
                } else {
                    view?.showToast(dataResp.error?.msg)
                }
            }

            override fun onModifyFail(error: BaseError.Error) {
                view?.showLoading(false)
                view?.showToast(error.msg)
            }

            override fun onModifyError(e: Throwable) {
                view?.showLoading(false)
                // NetExceptionUtil.exceptionHandler turns the Throwable into the text shown to the
                // user.
                view?.showToast(NetExceptionUtil.exceptionHandler(e))
            }

        })
    }

    override fun sendSms(scene: String, isShowImageCode: Boolean, phone: String, imageCode: String, type: String) {
        if (TextUtils.isEmpty(phone)) {
            view?.showToast("请输入手机号")
            return
        }
        // The image code is required only while isShowImageCode is true; an empty imageCode with
        // the flag false passes through to the model.
        if (TextUtils.isEmpty(imageCode) && isShowImageCode) {
            view?.showToast("请输入图形验证码")
            return
        }

        forgetPasswordModel.requestSmsCode(scene, isShowImageCode, phone, imageCode, type, object : SmsCodeEngine.OnSmsRequestListener {
            // needOpen is passed through unchanged, so the model's listener decides whether the
            // view shows the image-code input.
            override fun showImageCodeView(needOpen: Boolean) {
                view?.showImageCodeView(needOpen)
            }

            override fun smsCodeSuccess() {
                view?.smsSendSuccess()
            }

            override fun smsCodeFail(error: BaseError.Error) {
                view?.showToast(error.msg)
            }

            override fun smsCodeError(e: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(e))
            }

        })
    }

}
