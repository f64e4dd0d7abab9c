/*
 * Wraps four consult-service calls for submitting a condition: uploading pictures, loading the
 * patient list, posting the condition form and creating an order. Each call observes its result
 * through io2UIThread and hands it to a listener interface of its own. A null error field means
 * success, a non-null error goes to the Fail callback and a stream exception goes to the Error
 * callback. Every subscription lands in one shared list, and onDestroy disposes that list on the
 * ON_DESTROY event.
 */
package com.calraria.service_consult.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespCreateOrderEntity
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.service_consult.mvp.m.public_interface.OnPatientListListener

import io.reactivex.disposables.Disposable

import java.io.File

import javax.inject.Inject

import okhttp3.MultipartBody

class ConditionUploadModel @Inject constructor() : BaseLifecycleObserver {
    /**
     * All four request methods add to this list, so one ON_DESTROY disposal stops every pending
     * call of this model.
     */
    private val mDisposableList: MutableList<Disposable> = ArrayList()


    fun uploadPicture(
        pictureFileList: List<File>,
        onUploadPictureListener: OnUploadPictureListener
    ) {
        // Each file becomes a form part keyed by its index and named after its own file name; for
        // two files a.jpg and b.jpg this gives "file[0]" with a.jpg and "file[1]" with b.jpg.
        val files = ArrayList<MultipartBody.Part>()
        // An empty list skips the loop, and uploadPicture is still called, with no parts.
        if (pictureFileList.size > 0) {
            for (indexPicture in pictureFileList.indices) {
                val formKey = "file[$indexPicture]"
                val requestBody = RetrofitUtils.convertMultipartArguments(pictureFileList[indexPicture])
                val part = pictureFileList[indexPicture].name
                val multipartBodyPart = MultipartBody.Part.createFormData(formKey, part, requestBody)
                files.add(multipartBodyPart)
            }
        }
        val disposable = RetrofitUtils.getConsultService().uploadPicture(files)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    // The success callback receives only the image list from the response.
                    onUploadPictureListener.onUploadPictureSuccess(it.response.image)
                } else {
                    onUploadPictureListener.onUploadPictureFail(it.response.error)
                }
            }, {
                it.printStackTrace()
                onUploadPictureListener.onUploadPictureError(it)
            })
        mDisposableList.add(disposable)
    }

    fun requestPatientList(onPatientListListener: OnPatientListListener) {
        // The patient list is requested with an empty string as its argument.
        val disposable = RetrofitUtils.getConsultService().patientList("")
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onPatientListListener.onPatientListSuccess(it.response.patient)
                } else {
                    onPatientListListener.onPatientListFail(it.response.error)
                }
            }, {
                it.printStackTrace()
                onPatientListListener.onPatientError(it)
            })
        mDisposableList.add(disposable)
    }


    /**
     * The map is forwarded unchanged as the condition payload, and success carries no data from
     * the response.
     */
    fun uploadCondition(map: HashMap<String, String>, onConditionListener: OnConditionListener) {
        val disposable = RetrofitUtils.getConsultService().uploadCondition(map)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onConditionListener.onConditionUploadSuccess()
                } else {
                    onConditionListener.onConditionUploadFail(it.response.error)
                }
            }, {
                it.printStackTrace()
                onConditionListener.onConditionUploadError(it)
            })
        mDisposableList.add(disposable)
    }


    interface OnConditionListener {
        fun onConditionUploadSuccess()
        fun onConditionUploadError(t: Throwable)
        fun onConditionUploadFail(error: BaseError.Error)
    }

    interface OnUploadPictureListener {
        fun onUploadPictureSuccess(pictureList: List<String>)
        fun onUploadPictureError(t: Throwable)
        fun onUploadPictureFail(error: BaseError.Error)
    }

    /**
     * Unlike the other calls here, success passes on the whole response entity for the created
     * order.
     */
    fun createOrder(doctorId: String, onCreateOrderListener: OnCreateOrderListener) {
        val disposable = RetrofitUtils.getConsultService().createOrder(doctorId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onCreateOrderListener.onCreateOrderSuccess(it.response)
                } else {
                    onCreateOrderListener.onCreateOrderFail(it.response.error)
                }
            }, {
                it.printStackTrace()
                onCreateOrderListener.onCreateOrderError(it)
            })
        mDisposableList.add(disposable)
    }

    interface OnCreateOrderListener {
        fun onCreateOrderSuccess(data: RespCreateOrderEntity)
        fun onCreateOrderError(t: Throwable)
        fun onCreateOrderFail(error: BaseError.Error)
    }




    /**
     * Disposing stops pending callbacks from reaching listeners after the owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }
}
