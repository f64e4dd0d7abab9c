/*
 * Copies the "orderId" and "doctorId" extras from the launching intent into
 * RegistrationOrderInfoActivity's public fields.
 */
package com.calraria.service_registration.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name
class `RegistrationOrderInfoActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as RegistrationOrderInfoActivity
		// If the extras or the key are missing, the field keeps its current value.
		substitute.mOrderId = substitute.intent.extras?.getString("orderId", substitute.mOrderId)?:substitute.mOrderId
		substitute.mDoctorId = substitute.intent.extras?.getString("doctorId", substitute.mDoctorId)?:substitute.mDoctorId
	}
}
