package com.calraria.service_consult.ui.pay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the routed "orderId" extra into [OrderPayResultActivity]; ARouter finds this class by its name when the
 * activity calls ARouter.getInstance().inject(this).
 */
class `OrderPayResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderPayResultActivity
        // A missing bundle or key keeps the field's current value.
        substitute.mOrderId = substitute.intent.extras?.getString("orderId", substitute.mOrderId) ?: substitute.mOrderId
    }
}
