/*
 * Callback for a doctor-detail request: success gets the detail, error gets a nullable throwable,
 * and fail gets a nullable server error.
 */
package com.calraria.video.mvp

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDoctorDetail

interface OnDoctorDetailListener {
    fun onDoctorDetail(data: RespDoctorDetail)
    fun onDoctorDetailError(t: Throwable?)
    fun onDoctorDetailFail(error: BaseError.Error?)
}
