/*
 * Handles token refreshes from the HMS messaging service: logs the token, stores it under
 * huaweiPushId, and hands non-empty tokens to refreshedTokenToServer.
 */
package com.calraria.push.service

import android.os.Bundle
import android.text.TextUtils
import com.huawei.hms.push.HmsMessageService
import com.calraria.baselibrary.utils.L
import com.calraria.baselibrary.utils.MmkvUtils

class HuaweiPushService : HmsMessageService(){
    override fun onNewToken(token: String, bundle: Bundle?) {
        L.i(javaClass.simpleName,"have received refresh token $token")
        //保存token信息
        MmkvUtils.insertConfig("huaweiPushId",token)
        //当有刷新的push token时，上报给server端
        if (!TextUtils.isEmpty(token)){
            // The save above runs before the emptiness check, so an empty token also overwrites
            // the stored value.
            refreshedTokenToServer(token)
        }
    }
    private fun refreshedTokenToServer(token: String?) {
        L.i(javaClass.simpleName,"sending token to server. token:$token")
        //TODO 上传token信息
    }
}
