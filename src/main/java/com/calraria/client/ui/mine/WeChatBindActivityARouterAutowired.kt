/*
 * Fills WeChatBindActivity's fields from its launch intent. inject looks up ARouter's
 * SerializationService, parses the WE_CHAT_BIND_DATA string extra into a RespLogin, and reads
 * WE_CHAT_LOGIN_ENTER as an int. The activity triggers this through ARouter inject at the start of
 * onCreate.
 */
package com.calraria.client.ui.mine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calraria.baselibrary.entity.respond.RespLogin

class `WeChatBindActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WeChatBindActivity
        val service = serializationService
        // Without a serialization service, mRespLoginData stays null, and the activity then shows
        // an error toast and finishes.
        if (service != null) {
            substitute.mRespLoginData =
                service.parseObject(substitute.intent.getStringExtra("WE_CHAT_BIND_DATA"),
                    object : TypeWrapper<RespLogin>() {}.type)
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'mRespLoginData' in class 'WeChatBindActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // The current mEnter, 0 unless set earlier, is kept when the extra is absent.
        substitute.mEnter = substitute.intent.getIntExtra("WE_CHAT_LOGIN_ENTER", substitute.mEnter)
    }
}
