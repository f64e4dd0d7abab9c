/*
 * Copies the "keyword" and "filtrateDate" intent extras into the activity's fields when
 * ARouter.getInstance().inject(this) runs.
 */
package com.calraria.diagnose.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DiagnoseDoctorListResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /** Simple ARouter inject */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: DiagnoseDoctorListResultActivity = target as DiagnoseDoctorListResultActivity
        // With no extras bundle, or a bundle without the key, the field keeps its current value,
        // which is empty by default.
        substitute.mKeyWord = if (null == substitute.intent.extras) substitute.mKeyWord else substitute.intent.extras!!.getString("keyword", substitute.mKeyWord)
        substitute.mFiltrateDate = if (null == substitute.intent.extras) substitute.mFiltrateDate else substitute.intent.extras!!.getString("filtrateDate", substitute.mFiltrateDate)
    }
}
