/*
 * Collects IBaseView callbacks for a subscription form: detail data, patient choices, a history
 * check, picture upload outcomes and the created order's id.
 */
package com.calraria.diagnose.mvp.v

import com.calraria.baselibrary.entity.respond.RespHyDetailDiagnoseEntity
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IDiagnoseSubscribeInfoView : IBaseView {
    fun onHyDetailData(hyDetail: RespHyDetailDiagnoseEntity)

    fun createOrderComplete(orderId: String)

    fun haveHistoryOrder(have: Boolean)

    fun onPatientList(patientList: List<RespPatientManagerEntity.Patient>)

    /**
     * Failure carries no reason, while success below brings the image URLs.
     */
    fun uploadPictureFail()

    fun uploadPictureSuccess(imageUrlList: List<String>)

}
