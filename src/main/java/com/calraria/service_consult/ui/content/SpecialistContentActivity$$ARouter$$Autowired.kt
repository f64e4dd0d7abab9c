/*
 * Fills SpecialistContentActivity's doctor ID and starting page index from the routed intent's
 * extras when ARouter's inject is called on it. Each field keeps its declared default when there
 * are no extras or the key is absent.
 */
package com.calraria.service_consult.ui.content

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the routed intent extras into [SpecialistContentActivity]; ARouter finds this class by its name.
 */
open class `SpecialistContentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SpecialistContentActivity
        substitute.mDoctorId = if (substitute.intent.extras == null) substitute.mDoctorId else substitute.intent.extras!!.getString("doctorId", substitute.mDoctorId)
        // The page index arrives as a string under "pageIndex" and stays a string here. The
        // activity parses it with toInt when it selects the page.
        substitute.index = if (substitute.intent.extras == null) substitute.index else substitute.intent.extras!!.getString("pageIndex", substitute.index)
    }
}
