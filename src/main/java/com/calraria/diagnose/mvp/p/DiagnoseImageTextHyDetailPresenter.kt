/*
 * Fetches detail data for a doctor and patient pair and creates an order through
 * DiagnoseImageTextHyDetailModel, forwarding each result to the attached
 * IDiagnoseImageTextSubscribeView. Both requests report through three callbacks: success with
 * data; a server failure whose BaseError.Error goes to ServiceExceptionUtil.handler before its msg
 * is toasted; and a thrown error whose toast text comes from NetExceptionUtil.exceptionHandler.
 */
package com.calraria.diagnose.mvp.p

import android.text.TextUtils
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespCreateOrderEntity
import com.calraria.baselibrary.entity.respond.RespImageTextDiagnoseSubscribeEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.diagnose.mvp.m.DiagnoseImageTextHyDetailModel
import com.calraria.diagnose.mvp.v.IDiagnoseImageTextSubscribeView
import javax.inject.Inject

class DiagnoseImageTextHyDetailPresenter @Inject constructor(private var mDiagnoseImageTextDetailModel: DiagnoseImageTextHyDetailModel) : BasePresenter<IDiagnoseImageTextSubscribeView>() {

    fun imageTextDiagnoseHyDetail(doctorId: String?, patientId: String) {
        // A null or empty doctorId stops here with an internal-error toast, so the model is never
        // called and the !! below cannot throw.
        if (TextUtils.isEmpty(doctorId)) {
            view.showToast("内部错误doctorId为空")
            return
        }
        mDiagnoseImageTextDetailModel.imageTextDiagnoseHyDetail(doctorId!!, patientId, object : DiagnoseImageTextHyDetailModel.OnDiagnoseHyDetailListener {
            override fun diagnoseHyDetailSuccess(diagnoseData: RespImageTextDiagnoseSubscribeEntity.Detail) {
                view?.diagnoseSubscribeData(diagnoseData)
            }

            override fun diagnoseHyDetailFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun diagnoseHyDetailError(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }
        })
    }

    /**
     * Only order creation shows a loading indicator; the detail request above does not.
     */
    fun createDiagnoseOrder(patientId: String, doctorId: String) {
        view?.showLoading(true)
        // The indicator turned on above is turned off in each of the three callbacks; on success
        // the result reaches the view before the indicator is hidden.
        mDiagnoseImageTextDetailModel.createImageTextDiagnoseOrder(patientId, doctorId, object : DiagnoseImageTextHyDetailModel.OnCreateDiagnoseOrderListener {
            override fun onCreateDiagnoseOrderSuccess(data: RespCreateOrderEntity) {
                view?.createOrderResult(data)
                view?.showLoading(false)
            }

            override fun onCreateDiagnoseOrderFail(error: BaseError.Error) {
                view?.showLoading(false)
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun onCreateDiagnoseOrderError(t: Throwable) {
                view?.showLoading(false)
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }
        })
    }
}
