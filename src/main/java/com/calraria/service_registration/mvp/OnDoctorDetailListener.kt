/*
 * Callbacks for a doctor detail request: the parsed detail on success, a BaseError.Error on
 * failure, or a Throwable on error.
 */
package com.calraria.service_registration.mvp

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDoctorDetail

interface OnDoctorDetailListener {
    fun onDoctorDetail(data: RespDoctorDetail)
    fun onDoctorDetailError(t: Throwable)
    fun onDoctorDetailFail(error: BaseError.Error)
}
