/*
 * Fills ChatRoomActivity's orderId and scene from the launching intent's "orderId" and "scene"
 * extras; when the extras or a key are missing, the field keeps its current value.
 * ChatRoomActivity triggers this through ARouter's inject call in onCreate.
 */
package com.calraria.library_medical.ui.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatRoomActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ChatRoomActivity
    substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId) ?: substitute.orderId
    substitute.scene = substitute.intent.extras?.getString("scene", substitute.scene) ?: substitute.scene
  }
}
