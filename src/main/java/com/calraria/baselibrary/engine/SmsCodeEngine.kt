/*
 * Sends an SMS verification code, first asking the server whether an image code is required.
 * sendSmsForCheckImage either sends at once or queries imageCodeSwitch and lets the answer decide
 * between showing the image-code view and sending. sendSmsCode reports success, a server error
 * object or a thrown exception through OnSmsRequestListener. Every subscription from both methods
 * is collected and released in onDestroy.
 */
package com.calraria.baselibrary.engine

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.BaseResponse
import com.calraria.baselibrary.entity.respond.RespSmsCode
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.utils.VerifyUtils
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap

/*
 * @describe  发送短信验证码操作流程
*/
class SmsCodeEngine : BaseLifecycleObserver {

    //接口回调
     interface OnSmsRequestListener {
        //获取验证码成功
        fun smsCodeSuccess()
        //获取验证码失败回调
        fun smsCodeFail(error: BaseError.Error)
        //获取验证码请求出现异常
        fun smsCodeError(e: Throwable)
        //判断图形验证码是否打开
        fun showImageCodeView(needOpen: Boolean)
    }

    /**
     * Collects each request's Disposable so that onDestroy can pass them all to destroyDisposed.
     * Entries build up for as long as this observer lives.
     */
    private val mDisposableList: MutableList<Disposable> = ArrayList()
    /**
     * 短信处理流程
     * @param scene              获取短信验证码的场景
     * @param currIsShow         图形验证码是否已经显示
     * @param phoneNum           手机号码
     * @param imageCode          图形验证码
     * @param type               短信发送类型
     * @param onSmsRequestListener 请求短信接口回调
     */
    fun sendSmsForCheckImage(scene: String, currIsShow: Boolean, phoneNum: String, imageCode: String, type: String, onSmsRequestListener: OnSmsRequestListener) {
        // When the image-code view is already showing, the switch query is skipped and the request
        // goes out with the given imageCode.
        if (currIsShow) {
            sendSmsCode(phoneNum, type, imageCode, onSmsRequestListener)
        } else {
            val disposable = RetrofitUtils.getAppService()
                    .imageCodeSwitch(VerifyUtils.getInstance().encryption(phoneNum), scene)
                    .compose(RetrofitUtils.io2UIThread())
                    .subscribe({ stringBaseResponse ->
                        if (stringBaseResponse.response!!.error == null) {
                            // With no error, status "on" shows the image view, and any other
                            // status hides it and sends the SMS at once. A server error (below) or
                            // a thrown exception also shows the view, so the SMS is sent only
                            // after a check that succeeded and did not answer "on".
                            if (stringBaseResponse.response!!.status == "on") {
                                onSmsRequestListener.showImageCodeView(true)
                            } else {
                                onSmsRequestListener.showImageCodeView(false)
                                sendSmsCode(phoneNum, type, imageCode, onSmsRequestListener)
                            }
                        } else {
                            onSmsRequestListener.showImageCodeView(true)
                        }
                    }, { throwable ->
                        throwable.printStackTrace()
                        onSmsRequestListener.showImageCodeView(true)
                    })
            mDisposableList.add(disposable)
        }
    }

    /**
     * 发送短信验证码的接口请求动作
     *
     * @param phoneNum            手机号码
     * @param type                验证码类型
     * @param imageCode           图形验证码
     * @param onSmsRequestListener 请求短信接口回调
     */
    private fun sendSmsCode(phoneNum: String, type: String, imageCode: String, onSmsRequestListener: OnSmsRequestListener) {
        val map: HashMap<String, String> = HashMap()
        val phone: String = VerifyUtils.getInstance().encryption(phoneNum)
        map["phone"] = phone
        map["codeType"] = type
        // The image code is encrypted and added only when it is non-empty, so requests without one
        // omit the "imageCode" key.
        if (!TextUtils.isEmpty(imageCode)) {
            val code: String = VerifyUtils.getInstance().encryption(imageCode)
            map["imageCode"] = code
        }
        val disposable = RetrofitUtils.getUserService().sendSmsCode(map)
                .compose(RetrofitUtils.io2UIThread<BaseResponse<RespSmsCode>>())
                .subscribe({ baseResponseBaseResponse ->
                    if (baseResponseBaseResponse.response != null) {
                        // A null response reaches no listener method. A response with an error
                        // goes to smsCodeFail, and one without goes to smsCodeSuccess.
                        if (baseResponseBaseResponse.response!!.error != null) {
                            val error = baseResponseBaseResponse.response!!.error
                            onSmsRequestListener.smsCodeFail(error!!)
                        } else {
                            onSmsRequestListener.smsCodeSuccess()
                        }
                    }
                }, { throwable -> onSmsRequestListener.smsCodeError(throwable) })
        mDisposableList.add(disposable)
    }

    /**
     * Runs when the observed lifecycle reaches ON_DESTROY and hands every collected subscription
     * to destroyDisposed.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }
}
