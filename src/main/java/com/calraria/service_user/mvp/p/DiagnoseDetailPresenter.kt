/*
 * Fetches one diagnosis detail by id from DiagnoseDetailModel and shows it in IDiagnoseDetailView.
 * The listener splits results three ways. The Detail object goes to diagnoseDetail. A server
 * BaseError.Error is handled by ServiceExceptionUtil.handler and its msg is toasted. A transport
 * Throwable is converted to toast text by NetExceptionUtil.exceptionHandler.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDiagnoseDetailEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_user.mvp.m.DiagnoseDetailModel
import com.calraria.service_user.mvp.v.IDiagnoseDetailView
import javax.inject.Inject

class DiagnoseDetailPresenter @Inject constructor(private var diagnoseDetailModel: DiagnoseDetailModel) : BasePresenter<IDiagnoseDetailView>() {


    /**
     * diagnoseId is passed to the model without any check, and no loading indicator is shown.
     */
    fun loadDiagnoseDetail(diagnoseId: String){

        diagnoseDetailModel.requestDiagnoseDetail(diagnoseId,object : DiagnoseDetailModel.OnDiagnoseDetailListener{
            override fun onDiagnoseDetailSuccess(detailData: RespDiagnoseDetailEntity.Detail) {
                view?.diagnoseDetail(detailData)
            }

            override fun onDiagnoseDetailFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun onDiagnoseError(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })

    }


}
