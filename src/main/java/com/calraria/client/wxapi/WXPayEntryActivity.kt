package com.calraria.client.wxapi

import android.app.Activity
import android.os.Bundle
import com.calraria.baselibrary.BaseApplication
import com.calraria.baselibrary.entity.eventbus.EBWePayResultForLocal
import com.calraria.baselibrary.utils.L
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * Opened by the WeChat SDK with the result of a payment started by PayEngine. Whatever WeChat
 * answers (paid, cancelled, failed), the payment screen is told to read the order again from the
 * server, which alone knows whether it was paid.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.getIwxapi().handleIntent(intent, this)
        finish()
    }

    override fun onReq(p0: BaseReq?) {
        L.i("WeChatPayonReq$p0")
    }

    override fun onResp(baseResp: BaseResp?) {
        if (baseResp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            L.i("WeChatPay errCode=${baseResp.errCode}")
            EventBus.getDefault().post(EBWePayResultForLocal())
        }
    }
}
