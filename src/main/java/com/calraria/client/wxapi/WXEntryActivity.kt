/*
 * Receives callbacks from the WeChat SDK: onCreate passes the launching intent to the app-wide
 * IWXAPI, which then calls onReq or onResp on this activity. For a successful authorisation, the
 * transaction string sent with the request is parsed as JSON. Its type decides whether the
 * returned code binds an account, by posting a BindWeChatDataEntity on the default EventBus, or
 * logs in through WeChatLoginEngine. The activity has no UI of its own and finishes at the end of
 * onResp whatever the result.
 */
package com.calraria.client.wxapi

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.calraria.baselibrary.BaseApplication
import com.calraria.baselibrary.engine.loginEngine.WeChatLoginEngine
import com.calraria.baselibrary.entity.BindWeChatDataEntity
import com.calraria.baselibrary.entity.WeChatCallTypeEntity
import com.calraria.baselibrary.utils.L
import com.calraria.baselibrary.utils.meeting_utils.GsonUtils
import com.calraria.service_user.ui.setting.AccountSettingActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleIntent is what triggers onReq or onResp, so it must run here during onCreate.
        val iwxApi: IWXAPI = BaseApplication.getIwxapi()
        iwxApi.handleIntent(intent, this)
    }

    override fun onReq(p0: BaseReq?) {
        L.i("WeChatonReq$p0")
    }

    override fun onResp(baseResp: BaseResp?) {
        if (baseResp is SendAuth.Resp) {


            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {

                if (!TextUtils.isEmpty(baseResp.code)) {

                    if (!TextUtils.isEmpty(baseResp.transaction)) {
                        // The transaction carries the caller's type tag, so its value decides
                        // which flow gets the code. A type that is neither BIND_WECHAT nor "Login"
                        // drops the code.
                        val weChatCallTypeEntity = GsonUtils.fromJson<WeChatCallTypeEntity>(baseResp.transaction, WeChatCallTypeEntity::class.java)

                        if (weChatCallTypeEntity.type == AccountSettingActivity.BIND_WECHAT) {

                            val bindWeChatDataEntity = BindWeChatDataEntity()
                            // Subscribers to BindWeChatDataEntity receive the authorisation code
                            // through this event rather than through a direct call.
                            bindWeChatDataEntity.code = baseResp.code
                            EventBus.getDefault().post(bindWeChatDataEntity)
                        } else if (weChatCallTypeEntity.type == "Login") {
                            WeChatLoginEngine.getInstance().requestLogin(baseResp.code.toString())
                        }
                    }
                    finish()
                }
            }


        }


        // Share results are parsed by type, but no target has its own action. The activity
        // finishes on every result.
        if (baseResp is SendMessageToWX.Resp) {


            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {

                when(GsonUtils.fromJson(baseResp.transaction, WeChatCallTypeEntity::class.java).getType()){

                    "ShareTimeLine"->{

                    }
                    "ShareSession"->{

                    }

                    "ShareFavorite"->{

                    }
                }


                finish()
            }


        }
        finish()
    }
}
