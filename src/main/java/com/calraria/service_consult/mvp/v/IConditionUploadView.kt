/*
 * Callbacks for a condition upload screen. They report picture upload success with a list of
 * nullable strings, picture upload failure, order creation with its entity, condition upload
 * success, and delivery of the patient list.
 */
package com.calraria.service_consult.mvp.v

import com.calraria.baselibrary.entity.respond.RespCreateOrderEntity
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IConditionUploadView : IBaseView {

    fun uploadPictureSuccess(imageList: List<String?>)

    fun createOrderSuccess(order: RespCreateOrderEntity)

    fun uploadPictureFail()

    fun uploadConditionSuccess()

    fun patientList(patientList: List<RespPatientManagerEntity.Patient>)
}
