/*
 * Copies the "keyword" and "filtrateDate" intent extras into the activity's mKeyWord and
 * mFiltrateDate when ARouter injects it, and keeps the current values when an extra or the whole
 * extras bundle is absent.
 */
package com.calraria.video.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `VideoDiagnoseDoctorListResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws ClassCastException if target is any other type.
        val substitute = target as VideoDiagnoseDoctorListResultActivity
        substitute.mKeyWord = substitute.intent.extras?.getString("keyword",substitute.mKeyWord)?: substitute.mKeyWord
        substitute.mFiltrateDate = substitute.intent.extras?.getString("filtrateDate",substitute.mFiltrateDate)?: substitute.mFiltrateDate
    }
}
