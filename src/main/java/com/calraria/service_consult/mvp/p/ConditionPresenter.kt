/*
 * Runs the condition-upload screen: it uploads pictures, submits a condition form, creates an
 * order for a doctor and loads the patient list. Each of these goes through ConditionUploadModel
 * with its own callback object, which reports to an IConditionUploadView. The methods are
 * independent calls, and the presenter keeps no state between them, so any order among them is up
 * to the caller. Picture upload reports failure through uploadPictureFail without a toast, while
 * the other three report failures as toasts.
 */
package com.calraria.service_consult.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespCreateOrderEntity
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_consult.mvp.m.ConditionUploadModel
import com.calraria.service_consult.mvp.m.public_interface.OnPatientListListener
import com.calraria.service_consult.mvp.v.IConditionUploadView

import java.io.File

import javax.inject.Inject

class ConditionPresenter
@Inject constructor(private var conditionUploadModel: ConditionUploadModel) : BasePresenter<IConditionUploadView>() {


    /*上传图片*/

    fun uploadPicture(fileList: List<File>) {
        // An empty list never reaches the model: the view gets an empty ArrayList at once, and no
        // loading indicator is shown.
        if (fileList.isEmpty()){
            getView()?.uploadPictureSuccess(ArrayList())
            return
        }
        getView()?.showLoading(true)
        conditionUploadModel.uploadPicture(fileList, object : ConditionUploadModel.OnUploadPictureListener {
            override fun onUploadPictureSuccess(pictureListUrl: List<String>) {
                // The URL list is delivered before the indicator is hidden.
                getView()?.uploadPictureSuccess(pictureListUrl)
                getView()?.showLoading(false)
            }

            // Server failures and thrown exceptions are handled alike here: both hide the
            // indicator and call uploadPictureFail, and the error detail is not shown.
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

    /*上传病情*/

    fun uploadCondition(conditionMap: HashMap<String, String>) {

        // Unlike uploadPicture, this call and createOrder neither show nor hide the loading
        // indicator.
        conditionUploadModel.uploadCondition(conditionMap, object : ConditionUploadModel.OnConditionListener {
            override fun onConditionUploadSuccess() {
                getView()?.uploadConditionSuccess()
            }

            override fun onConditionUploadFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onConditionUploadError(t: Throwable) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))

            }

        })

    }

    fun createOrder(doctorId: String) {
        conditionUploadModel.createOrder(doctorId, object : ConditionUploadModel.OnCreateOrderListener {
            override fun onCreateOrderSuccess(data: RespCreateOrderEntity) {
                getView()?.createOrderSuccess(data)
            }

            override fun onCreateOrderFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onCreateOrderError(t: Throwable) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }

    fun loadPatientList() {
        // loadPatientList never calls showLoading(true) itself. Each of its three callbacks only
        // hides the indicator, after it delivers the list or the toast.
        conditionUploadModel.requestPatientList(object : OnPatientListListener {
            override fun onPatientListSuccess(patientList: MutableList<RespPatientManagerEntity.Patient>) {
                getView()?.patientList(patientList)
                getView()?.showLoading(false)
            }

            override fun onPatientListFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
                getView()?.showLoading(false)
            }

            override fun onPatientError(t: Throwable) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                getView()?.showLoading(false)
            }

        })


    }
}
