/*
 * Callback contract for a doctor-detail request: the response, a server-reported error, or a
 * thrown failure.
 */
package com.calraria.diagnose.mvp

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDoctorDetail

interface OnDoctorDetailListener {
    fun onDoctorDetail(data: RespDoctorDetail)
    fun onDoctorDetailFail(error: BaseError.Error)
    fun onDoctorDetailError(t: Throwable)
}
