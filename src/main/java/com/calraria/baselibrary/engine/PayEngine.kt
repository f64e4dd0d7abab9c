/*
 * Builds a WeChat OpenSDK PayReq from server-supplied payment arguments and sends it through the
 * app-wide API object from BaseApplication. Each payment field is copied across one to one. The
 * transaction field carries JSON of a WeChatCallTypeEntity whose type is "pay". The SDK returns
 * that value in the matching response, so the response can be linked back to this request kind.
 */
package com.calraria.baselibrary.engine

import com.calraria.baselibrary.BaseApplication
import com.calraria.baselibrary.entity.WeChatCallTypeEntity
import com.calraria.baselibrary.entity.WeChatPayArgsEntity
import com.calraria.baselibrary.utils.meeting_utils.GsonUtils
import com.tencent.mm.opensdk.modelpay.PayReq

class PayEngine private constructor() {

    /**
     * 微信支付逻辑实现
     *
     * @param weChatPayArgsEntity
     */
    fun weChatPay(weChatPayArgsEntity: WeChatPayArgsEntity) {
        val request = PayReq()
        request.appId = weChatPayArgsEntity.appId
        request.partnerId = weChatPayArgsEntity.partnerId
        request.prepayId = weChatPayArgsEntity.prepayId
        request.packageValue = weChatPayArgsEntity.packageValue
        request.nonceStr = weChatPayArgsEntity.nonceStr
        request.timeStamp = weChatPayArgsEntity.timeStamp
        request.sign = weChatPayArgsEntity.sign
        request.transaction = GsonUtils.toJson(WeChatCallTypeEntity().setType(PAY))
        BaseApplication.getIwxapi().sendReq(request)
    }

    companion object {
        /**
         * This tag is serialized into the transaction JSON of every payment request.
         */
        const val PAY = "pay"

        private var instance: PayEngine? = null

        /**
         * 实例化
         */
        private fun getInstance(): PayEngine? {
            if (instance == null) {
                instance = PayEngine()
            }
            return instance
        }

        fun get(): PayEngine {
            return getInstance()!!
        }
    }
}
