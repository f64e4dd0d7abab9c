/*
 * Binds a WeChat openId to a phone account and requests the SMS code the binding needs, on behalf
 * of IWeChatBindAccountView. Both operations validate locally, show loading, call
 * WeChatBindAccountModel, and clear loading in every callback before reporting to the view. The
 * SMS step is expected to run before weChatBindAccount, since the code it sends is one of the
 * binding inputs.
 */
package com.calraria.client.mvp.p.impl

import android.text.TextUtils
import com.calraria.baselibrary.engine.SmsCodeEngine
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespLogin
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.client.mvp.m.impl.WeChatBindAccountModel
import com.calraria.client.mvp.p.ILoginPresenter
import com.calraria.client.mvp.v.IWeChatBindAccountView

/**
 * @Description 微信绑定账户
 */
class WeChatBindAccountPresenter(private var module: WeChatBindAccountModel) : BasePresenter<IWeChatBindAccountView>(), ILoginPresenter.IWeChatBindAccountPresenter {
    /**
     * 微信绑定
     * @param enter     入口，绑定成功后回传给视图
     * @param phone     手机号
     * @param code      短信验证码
     * @param openId    微信 openId
     */
    override fun weChatBindAccount(enter: Int, phone: String, code: String, openId: String) {
        if (TextUtils.isEmpty(phone)) {
            getView()?.showToast("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(code)) {
            getView()?.showToast("请输入验证码")
            return
        }
        // The openId is not typed by the user, so an empty value produces an internal-error toast
        // instead of a prompt.
        if (TextUtils.isEmpty(openId)) {
            getView()?.showToast("内部错误 openId为空")
            return
        }

        getView()?.showLoading(true)

        module.weChatBindAccount(phone, code, openId, object : WeChatBindAccountModel.OnWeChatBindAccountListener {
            override fun bindSuccess(data: RespLogin) {
                getView()?.showLoading(false)
                // enter is not sent to the model; it is held in this closure and returned
                // unchanged together with the token from the response.
                getView()?.weChatBindAccountSuccess(enter, data.token)
            }

            // Here the error handler runs before loading is cleared and the toast is shown, which
            // is the reverse of the order used in smsCodeFail.
            override fun bindFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                getView()?.showLoading(false)
                getView()?.showToast(error.msg)
            }

            override fun bindError(t: Throwable) {
                getView()?.showLoading(false)
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }
    /**
     * 请求短信验证码
     * @param scene             场景值
     * @param isShowImageCode   是否展示了验证码
     * @param phone             手机号
     * @param imageCode         图形验证码
     * @param type              短信验证码类型
     */
    override fun sendSms(scene: String, isShowImageCode: Boolean, phone: String, imageCode: String, type: String) {
        if (TextUtils.isEmpty(phone)) {
            getView()?.showToast("手机号不能为空")
            return
        }
        // An empty imageCode blocks the request only when the image-code view is currently shown.
        if (TextUtils.isEmpty(imageCode) && isShowImageCode) {
            getView()?.showToast("图形验证码不能为空")
            return
        }

        // Unlike the login presenter's SMS request, this one shows loading, so each of the four
        // callbacks below must clear it.
        getView()?.showLoading(true)

        module.requestSmsCode(scene, isShowImageCode, phone, imageCode, type, object : SmsCodeEngine.OnSmsRequestListener {
            // The server may ask for the image-code view to be opened or closed; needOpen is
            // forwarded so the next sendSms call can supply isShowImageCode to match.
            override fun showImageCodeView(needOpen: Boolean) {
                getView()?.showLoading(false)
                getView()?.showImageCodeView(needOpen)
            }

            override fun smsCodeSuccess() {
                getView()?.showLoading(false)
                getView()?.smsCodeRequestSuccess()
            }

            override fun smsCodeFail(error: BaseError.Error) {
                getView()?.showLoading(false)
                getView()?.showToast(error.msg)
                ServiceExceptionUtil.handler(error)
            }

            override fun smsCodeError(e: Throwable) {
                getView()?.showLoading(false)
                getView()?.showToast(NetExceptionUtil.exceptionHandler(e))
            }
        })
    }

}
