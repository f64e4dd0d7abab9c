/*
 * Copies launch-intent data into RegistrationCenterActivity's routed fields when ARouter injects
 * into it. The four string fields are read from the intent extras by key. The patient is parsed
 * from the "patientData" string extra, but only when ARouter can supply a SerializationService.
 */
package com.calraria.service_registration.ui

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity

/**
 * RegistrationCenterActivity 注入数据类
 */
class `RegistrationCenterActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The service is looked up on every inject call; a null result means none is registered,
        // and that decides which mPatient branch runs below.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // This cast is unchecked: inject must be given a RegistrationCenterActivity, or it throws
        // ClassCastException.
        val substitute = target as RegistrationCenterActivity
        // Passing the current field as the default keeps its earlier value (null at first) when
        // the extras bundle or the key is absent.
        substitute.mDoctorId =
            if (substitute.intent.extras == null) substitute.mDoctorId else substitute.intent.extras!!.getString(
                "doctorId",
                substitute.mDoctorId
            )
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
        substitute.mHospitalId =
            if (substitute.intent.extras == null) substitute.mHospitalId else substitute.intent.extras!!.getString(
                "hospitalId",
                substitute.mHospitalId
            )
        if (null != serializationService) {
            substitute.mPatient = serializationService?.parseObject(
                substitute.intent.getStringExtra("patientData"),
                object : TypeWrapper<RespPatientManagerEntity.Patient>() {
                }.type
            )
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mPatient' in class 'RegistrationCenterActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
