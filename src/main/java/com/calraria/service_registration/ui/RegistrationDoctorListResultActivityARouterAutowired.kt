/*
 * Copies the "departmentId", "keyword" and "filtrateDate" string extras from the activity's
 * launching intent into its matching fields whenever ARouter.inject is called in its onCreate.
 */
package com.calraria.service_registration.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RegistrationDoctorListResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not this activity.
        val activity = target as RegistrationDoctorListResultActivity
        // With no extras bundle or a missing key, the getString default keeps the field's current
        // value.
        activity.mDepartmentId =
            if (activity.intent.extras == null) activity.mDepartmentId else activity.intent.extras!!.getString(
                "departmentId",
                activity.mDepartmentId
            )
        activity.mKeyWord =
            if (activity.intent.extras == null) activity.mKeyWord else activity.intent.extras!!.getString(
                "keyword",
                activity.mKeyWord
            )
        activity.mFiltrateDate =
            if (activity.intent.extras == null) activity.mFiltrateDate else activity.intent.extras!!.getString(
                "filtrateDate",
                activity.mFiltrateDate
            )
    }
}
