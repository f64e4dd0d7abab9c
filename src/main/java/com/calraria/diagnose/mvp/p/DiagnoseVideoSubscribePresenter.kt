/*
 * Backs the booking form's view with five model requests, each answered through an anonymous
 * listener that forwards results or messages to the view. These requests are the patient list, a
 * detail record by hyId, picture uploads, order creation from a string map, and a check for an
 * earlier order. Detail, upload and order creation show the loading indicator and hide it on every
 * outcome. The patient list and last-order check never touch it.
 */
package com.calraria.diagnose.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespHyDetailDiagnoseEntity
import com.calraria.baselibrary.entity.respond.RespHySubmitEntity
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.diagnose.mvp.OnUploadPictureListener
import com.calraria.diagnose.mvp.m.DiagnoseVideoSubscribeModel
import com.calraria.diagnose.mvp.v.IDiagnoseSubscribeInfoView
import com.calraria.library_medical.mvp.OnPatientListListener

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

class DiagnoseVideoSubscribePresenter @Inject constructor(private val diagnoseVideoSubscribeModel: DiagnoseVideoSubscribeModel) :
    BasePresenter<IDiagnoseSubscribeInfoView>() {

    /**
     * No loading indicator here, so failures surface only as toasts.
     */
    fun loadPatientList() {
        diagnoseVideoSubscribeModel.requestPatientList(object : OnPatientListListener {
            override fun onPatientListSuccess(patientList: MutableList<RespPatientManagerEntity.Patient>) {
                getView()?.onPatientList(patientList)
            }

            override fun onPatientListFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onPatientError(t: Throwable) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }
        })
    }

    fun loadHyDetail(hyId: String) {
        getView()?.showLoading(true)
        diagnoseVideoSubscribeModel.requestHyDetail(hyId,
            object : DiagnoseVideoSubscribeModel.OnHyDetailListener {
                override fun onHyDetailSuccess(hyDetail: RespHyDetailDiagnoseEntity) {
                    getView()?.showLoading(false)
                    getView()?.onHyDetailData(hyDetail)
                }

                // Unlike the other failure paths, this one does not call
                // ServiceExceptionUtil.handler before toasting.
                override fun onHyDetailFail(error: BaseError.Error) {
                    getView()?.showLoading(false)
                    getView()?.showToast(error.msg)
                }

                override fun onHyDetailError(t: Throwable) {
                    getView()?.showLoading(false)
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }

    fun uploadPicture(fileList: MutableList<File>) {
        // With no files, no request is made and the view immediately gets an empty URL list.
        // Callers can therefore always wait for uploadPictureSuccess, even with zero pictures.
        if (fileList.size == 0) {
            getView()?.uploadPictureSuccess(ArrayList())
            return
        }
        getView()?.showLoading(true)
        diagnoseVideoSubscribeModel.uploadPicture(fileList, object : OnUploadPictureListener {
            // The URL list is delivered before loading is hidden, the reverse of the other success
            // paths.
            override fun onUploadPictureSuccess(pictureListUrl: MutableList<String>) {
                getView()?.uploadPictureSuccess(pictureListUrl)
                getView()?.showLoading(false)
            }

            // Both failure kinds report only uploadPictureFail, with no toast and no message, so
            // the view decides what to show.
            override fun onUploadPictureFail(error: BaseError.Error) {
                getView()?.showLoading(false)
                getView()?.uploadPictureFail()
            }

            override fun onUploadPictureError(t: Throwable) {
                getView()?.showLoading(false)
                getView()?.uploadPictureFail()
            }
        })
    }

    /**
     * The map is sent to the model as given; this presenter adds and checks no keys.
     */
    fun createOrder(map: HashMap<String, String>) {
        getView()?.showLoading(true)
        diagnoseVideoSubscribeModel.createDiagnoseOrder(map,
            object : DiagnoseVideoSubscribeModel.OnHySubmitListener {
                override fun onHySubmitSuccess(data: RespHySubmitEntity) {
                    getView()?.showLoading(false)
                    // Only the new order's order_id reaches the view, not the rest of the
                    // response.
                    getView()?.createOrderComplete(data.order.order_id)
                }

                override fun onHySubmitFail(error: BaseError.Error) {
                    getView()?.showLoading(false)
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                // Here the toast is shown before loading is hidden.
                override fun onHySubmitError(t: Throwable) {
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                    getView()?.showLoading(false)
                }
            })
    }

    /**
     * The model reports a single boolean, and this path has no failure branch in the presenter.
     */
    fun queryLastOrder() {
        diagnoseVideoSubscribeModel.queryLastOrder(object :
            DiagnoseVideoSubscribeModel.OnLastOrderListener {
            override fun onIsHaveLastOrder(isHave: Boolean) {
                getView()?.haveHistoryOrder(isHave)
            }
        })
    }
}
