/*
 * Runs the network calls behind booking a video consultation: checking for an existing order,
 * loading family members, loading a detail record, uploading pictures and creating an order. Each
 * call is moved between threads by io2UIThread, and its result goes to a listener. A response with
 * no error object goes to the success callback, a response carrying an error goes to the fail
 * callback, and a thrown exception goes to the error callback. Every subscription is stored in one
 * shared list, and onDestroy hands that list to destroyDisposed.
 */
package com.calraria.diagnose.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespHyDetailDiagnoseEntity
import com.calraria.baselibrary.entity.respond.RespHySubmitEntity
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.diagnose.mvp.OnUploadPictureListener
import com.calraria.library_medical.mvp.OnPatientListListener
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 视频问诊预约model
 */
class DiagnoseVideoSubscribeModel @Inject constructor() : BaseLifecycleObserver {
    /**
     * Collects the Disposable from each started request so they can all be handed to
     * destroyDisposed together when the lifecycle ends.
     */
    private val mDisposableList = mutableListOf<Disposable>()

    /**
     * 获取是否有有效的订单
     */
    fun queryLastOrder(onLastOrderListener: OnLastOrderListener){
        val disposable = RetrofitUtils.getDiagnoseService().queryLastOrder("")
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
               // Both a server error and a thrown exception below report false, so the listener
               // sees the same value for "no order" and for a failed query.
               if(it.response.error == null){
                   // True only when the response has no error and carries a non-null order.
                   onLastOrderListener.onIsHaveLastOrder(it.response.order != null)
               }else{
                   onLastOrderListener.onIsHaveLastOrder(false)
               }
            },{
                it.printStackTrace()
                onLastOrderListener.onIsHaveLastOrder(false)
            })
        mDisposableList.add(disposable)
    }

    /**
     * 获取家庭成员列表
     */
    fun requestPatientList(onPatientListListener: OnPatientListListener) {
        val disposable = RetrofitUtils.getConsultService().patientList("")
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                // On success the patient list is non-null-asserted, so a response with neither an
                // error nor a patient list throws here instead of reaching a callback.
                if(it.response.error==null) {
                    onPatientListListener.onPatientListSuccess(it.response.patient!!)
                }else{
                    onPatientListListener.onPatientListFail(it.response.error!!)
                }
            },{
                it.printStackTrace()
                onPatientListListener.onPatientError(it)
            })
        mDisposableList.add(disposable)
    }

    /**
     * 获取互医的数据
     */
    fun requestHyDetail(hyId: String,onHyDetailListener: OnHyDetailListener) {
        val disposable = RetrofitUtils.getDiagnoseService().requestDiagnoseHyDetail(hyId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onHyDetailListener.onHyDetailSuccess(it.response)
                }else{
                    onHyDetailListener.onHyDetailFail(it.response.error!!)
                }
            },{
                it.printStackTrace()
                onHyDetailListener.onHyDetailError(it)
            })
        mDisposableList.add(disposable)
    }

    /**
     * 上传图片
     */
    fun uploadPicture(pictureFileList: List<File>, onUploadPictureListener: OnUploadPictureListener) {
        val fileParts = mutableListOf<MultipartBody.Part>()
        pictureFileList.apply {
            var index = 0
            if (size > 0) {
                for (file in pictureFileList) {
                    val requestBody: RequestBody = RetrofitUtils.convertMultipartArguments(file)
                    // Each file becomes form field file[0], file[1], … in list order, so the index
                    // in the field name matches the file's position in pictureFileList.
                    fileParts.add(MultipartBody.Part.createFormData("file[$index]", file.name, requestBody))
                    // The index advances only after a part is added, so the numbering stays
                    // contiguous from zero.
                    index++
                }
            }
        }
        // A multipart body needs at least one part: with no pictures there is nothing to upload.
        if (fileParts.isEmpty()) {
            // No request is sent in this case. The listener gets an empty list through the same
            // success callback an upload returning no images would use.
            onUploadPictureListener.onUploadPictureSuccess(mutableListOf())
            return
        }

        val disposable = RetrofitUtils.getConsultService().uploadPicture(fileParts)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if(it.response.error == null) {
                    // The image list from the server is passed on as is; its order relative to the
                    // submitted files is decided by the server.
                    onUploadPictureListener.onUploadPictureSuccess(it.response.image)

                }else{
                    onUploadPictureListener.onUploadPictureFail(it.response.error!!)

                }
            },{
                it.printStackTrace()
                onUploadPictureListener.onUploadPictureError(it)
            })
        mDisposableList.add(disposable)
    }

    /**
     * 创建订单
     */
    fun createDiagnoseOrder(map: HashMap<String, String>, onHySubmitListener: OnHySubmitListener) {
        // The map is sent unchanged as the order parameters; this model adds or checks no fields.
        val disposable = RetrofitUtils.getDiagnoseService().requestHySubmit(map)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onHySubmitListener.onHySubmitSuccess(it.response)
                }else{
                    onHySubmitListener.onHySubmitFail(it.response.error!!)
                }
            },{
                it.printStackTrace()
                onHySubmitListener.onHySubmitError(it)
            })
        mDisposableList.add(disposable)
    }

    /**
     * Runs only if this model has been added as an observer to a Lifecycle; without that, requests
     * started here are never disposed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        destroyDisposed(mDisposableList)
    }

    /**
     * Each completed order request reaches exactly one of these three callbacks: success, a
     * server-reported error, or a thrown exception.
     */
    interface OnHySubmitListener {   //创建订单

        fun onHySubmitSuccess(data: RespHySubmitEntity)

        fun onHySubmitError(t: Throwable)

        fun onHySubmitFail(error: BaseError.Error)

    }


    /**
     * These callbacks follow the same three-way split as the order listener, here for the detail
     * request.
     */
    interface OnHyDetailListener {  //获取互医详情

        fun onHyDetailSuccess(hyDetail: RespHyDetailDiagnoseEntity)

        fun onHyDetailError(t: Throwable)

        fun onHyDetailFail(error: BaseError.Error)

    }

    /**
     * Unlike the other listeners, this one has a single boolean callback, so failures are not
     * reported separately.
     */
    interface OnLastOrderListener{  //是否有有效的订单
        fun onIsHaveLastOrder(isHave:Boolean)
    }
}
