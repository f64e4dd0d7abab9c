/*
 * When ARouter injects a VideoDetailActivity, the "doctorId" and "videoId" string extras of its
 * intent are copied into the matching fields. A missing extras bundle or a missing key leaves each
 * field at its current value.
 */
package com.calraria.service_consult.ui.content

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by its exact name
class `VideoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is handed anything other than a VideoDetailActivity.
        val substitute = target as VideoDetailActivity
        substitute.mDoctorId = substitute.intent.extras?.getString(
            "doctorId", substitute.mDoctorId)?:substitute.mDoctorId
        substitute.mVideoId = substitute.intent.extras?.getString(
            "videoId", substitute.mVideoId)?: substitute.mVideoId
    }
}
