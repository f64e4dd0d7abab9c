/*
 * Callback for doctor detail requests in VideoDetailModel: the full response, a server-reported
 * error, or a thrown failure.
 */
package com.calraria.service_consult.mvp.m.public_interface

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDoctorDetail

interface OnDoctorDetailListener {
    fun onDoctorDetail(data: RespDoctorDetail)
    fun onDoctorDetailFail(error: BaseError.Error)
    fun onDoctorDetailError(t: Throwable)
}
