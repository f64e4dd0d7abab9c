/*
 * ARouter injector for VideoDiagnoseCenterActivity. inject copies the intent extras doctorId,
 * hospitalId, date and period into the activity's fields. It parses the patientData JSON string
 * into mPatient through a SerializationService looked up from ARouter. Each string field keeps its
 * current value when the intent has no extras or lacks the key. The fields are written directly,
 * so the activity must expose them to this class.
 */
package com.calraria.video.ui

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity

/**
 * VideoDiagnoseCenterActivity 注入数据类
 */
class `VideoDiagnoseCenterActivity$$ARouter$$Autowired` : ISyringe {

    /**
     * Looked up again on every inject call.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is any other type.
        val substitute = target as VideoDiagnoseCenterActivity
        // getString returns the current field value when the key is absent or maps to null. So a
        // field given a default in the activity keeps that default.
        substitute.mDoctorId =
            if (substitute.intent.extras == null) substitute.mDoctorId else substitute.intent.extras!!.getString(
                "doctorId",
                substitute.mDoctorId
            )
        substitute.mHospitalId =
            if (substitute.intent.extras == null) substitute.mHospitalId else substitute.intent.extras!!.getString(
                "hospitalId",
                substitute.mHospitalId
            )
        // Without a registered service, mPatient is left untouched and only an error is logged.
        if (null != serializationService) {
            substitute.mPatient = serializationService?.parseObject(
                substitute.intent.getStringExtra("patientData"),
                object : TypeWrapper<RespPatientManagerEntity.Patient>() {
                }.type
            )
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mPatient' in class 'VideoDiagnoseCenterActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // date and period follow the same rule as doctorId: they are kept unless the extras hold
        // the key.
        substitute.mDate =
            if (substitute.intent.extras == null) substitute.mDate else substitute.intent.extras!!.getString(
                "date",
                substitute.mDate
            )
        substitute.mPeriod =
            if (substitute.intent.extras == null) substitute.mPeriod else substitute.intent.extras!!.getString(
                "period",
                substitute.mPeriod
            )
    }
}
