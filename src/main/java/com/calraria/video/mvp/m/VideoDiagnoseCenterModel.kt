/*
 * Issues the requests behind the video booking flow: Hy dates, Hy detail, doctor detail, the
 * patient list, picture upload and order creation. Each method subscribes to one service call and
 * checks the reply's error field. It then calls the matching listener's success or fail method, or
 * its error method when the stream itself fails. Every subscription is stored in mDisposableList,
 * and the ON_DESTROY handler passes that list to destroyDisposed.
 */
package com.calraria.video.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespCreateRegistrationOrderEntity
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespHyDetailRegistrationEntity
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.entity.respond.RespRegisterHyDateEntity
import com.calraria.baselibrary.entity.respond.RespUpLoadImageEntity
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.service_registration.mvp.OnDoctorDetailListener
import com.calraria.service_registration.mvp.OnPatientListListener
import com.calraria.service_registration.mvp.OnUploadPictureListener

import io.reactivex.disposables.Disposable

import java.io.File

import javax.inject.Inject

import okhttp3.MultipartBody

class VideoDiagnoseCenterModel @Inject constructor() : BaseLifecycleObserver {
    /**
     * Holds every subscription this model starts; it is only appended to here and is handed over
     * as a whole in onDestroy.
     */
    private val mDisposableList: MutableList<Disposable> = ArrayList()

    /**
     * Looks up one Hy entry for a hospital, doctor, date and period; success receives the whole
     * response entity, not just one of its fields.
     */
    fun requestHyDetail(
        hospitalId: String,
        doctorId: String,
        date: String,
        period: String,
        onHyDetailListener: OnHyDetailListener
    ) {
        val disposable = RetrofitUtils.getVideoService().hyDetail(hospitalId, doctorId, date, period)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                if ((data.response as RespHyDetailRegistrationEntity).error == null) {
                    onHyDetailListener.hyDetailSuccess((data.response as RespHyDetailRegistrationEntity))
                } else {
                    onHyDetailListener.hyDetailFail((data.response as RespHyDetailRegistrationEntity).error)
                }
            }, { t: Throwable ->
                onHyDetailListener.hyDetailError(t)
                t.printStackTrace()
            })
        mDisposableList.add(disposable)
    }

    /**
     * Uses the consult service rather than the video service. Unlike most methods here, it prints
     * the stack trace before notifying the listener.
     */
    fun requestDoctorDetail(
        id: String,
        onDoctorDetailListener: OnDoctorDetailListener
    ) {
        val disposable = RetrofitUtils.getConsultService().doctorDetail(id)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                if ((data.response as RespDoctorDetail).error == null) {
                    onDoctorDetailListener.onDoctorDetail((data.response as RespDoctorDetail))
                } else {
                    onDoctorDetailListener.onDoctorDetailFail((data.response as RespDoctorDetail).error)
                }
            }, { t: Throwable ->
                t.printStackTrace()
                onDoctorDetailListener.onDoctorDetailError(t)
            })
        mDisposableList.add(disposable)
    }

    /**
     * Loads the patient list and passes only its patient field to the success callback.
     */
    fun requestPatientList(onPatientListListener: OnPatientListListener) {
        val disposable = RetrofitUtils.getConsultService().patientList("")
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                if ((data.response as RespPatientManagerEntity).error == null) {
                    onPatientListListener.onPatientListSuccess((data.response as RespPatientManagerEntity).patient)
                } else {
                    onPatientListListener.onPatientListFail((data.response as RespPatientManagerEntity).error)
                }
            }, { t: Throwable ->
                onPatientListListener.onPatientError(t)
                t.printStackTrace()
            })
        mDisposableList.add(disposable)
    }

    /**
     * Uploads the given files in one multipart request and passes the reply's image field to the
     * success callback.
     */
    fun uploadPicture(
        pictureFileList: List<File>,
        onUploadPictureListener: OnUploadPictureListener
    ) {
        // Each file becomes one form part named by its index and carrying its own file name; for
        // example, two files give parts "file[0]" and "file[1]".
        val fileList: MutableList<MultipartBody.Part> = ArrayList()
        val size = pictureFileList.size
        // The size check keeps the do-while from reading index 0 of an empty list. With no files,
        // the request is still sent with an empty part list.
        if (size > 0) {
            var i = 0
            do {
                val file = pictureFileList[i]
                fileList.add(
                    MultipartBody.Part.createFormData(
                        "file[$i]",
                        file.name, RetrofitUtils.convertMultipartArguments(file)
                    )
                )
                i++
            } while (i < size)
        }
        val disposable = RetrofitUtils.getConsultService().uploadPicture(fileList)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                if ((data.response as RespUpLoadImageEntity).error == null) {
                    onUploadPictureListener.onUploadPictureSuccess((data.response as RespUpLoadImageEntity).image)
                } else {
                    onUploadPictureListener.onUploadPictureFail((data.response as RespUpLoadImageEntity).error)
                }
            }, { t: Throwable ->
                t.printStackTrace()
                onUploadPictureListener.onUploadPictureError(t)
            })
        mDisposableList.add(disposable)
    }

    /**
     * Creates the video order. The five strings are passed to createVideoOrderOrder in this exact
     * order, so swapping period and finalPeriod would not be caught by the compiler.
     */
    fun createOrder(
        period: String,
        doctorId: String,
        finalDate: String,
        finalPeriod: String,
        hospitalId: String,
        onCreateOrderListener: OnCreateOrderListener
    ) {
        val disposable = RetrofitUtils.getVideoService()
            .createVideoOrderOrder(
                period, doctorId, finalDate, finalPeriod, hospitalId
            )
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                if ((data.response as RespCreateRegistrationOrderEntity).error == null) {
                    onCreateOrderListener.onCreateOrderSuccess((data.response as RespCreateRegistrationOrderEntity))
                } else {
                    onCreateOrderListener.onCreateOrderFail((data.response as RespCreateRegistrationOrderEntity).error)
                }
            }, { t: Throwable ->
                onCreateOrderListener.onCreateOrderError(t)
                t.printStackTrace()
            })
        mDisposableList.add(disposable)
    }

    /**
     * Runs when the observed lifecycle reaches ON_DESTROY and passes all collected subscriptions
     * to destroyDisposed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }

    /**
     * Fetches the Hy dates for one doctor at one hospital; the doctor id comes first both here and
     * in the service call.
     */
    fun requestHyDateList(
        mDoctorId: String,
        mHospitalId: String,
        onRegisterHyDateListener: OnRegisterHyDateListener
    ) {
        val disposable = RetrofitUtils.getVideoService().registerHyDate(mDoctorId, mHospitalId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ data ->
                if ((data.response as RespRegisterHyDateEntity).error == null) {
                    onRegisterHyDateListener.onRegisterHyDateSuccess((data.response as RespRegisterHyDateEntity))
                } else {
                    onRegisterHyDateListener.onRegisterHyDateFail((data.response as RespRegisterHyDateEntity).error)
                }
            }, { t: Throwable ->
                onRegisterHyDateListener.onRegisterHyDateError(t)
                t.printStackTrace()
            })
        mDisposableList.add(disposable)
    }

    /**
     * Hy detail outcome: fail gets the server error, and error gets the stream's throwable.
     */
    interface OnHyDetailListener {
        fun hyDetailSuccess(data: RespHyDetailRegistrationEntity)
        fun hyDetailFail(error: BaseError.Error)
        fun hyDetailError(t: Throwable)
    }

    /**
     * Unlike OnHyDetailListener, the error callback here accepts a nullable throwable.
     */
    interface OnRegisterHyDateListener {
        fun onRegisterHyDateSuccess(data: RespRegisterHyDateEntity)
        fun onRegisterHyDateFail(error: BaseError.Error)
        fun onRegisterHyDateError(t: Throwable?)
    }

    /**
     * Order creation outcome: success gets the whole creation response, fail gets the server
     * error, and error gets a nullable throwable.
     */
    interface OnCreateOrderListener {
        fun onCreateOrderSuccess(orderInfo: RespCreateRegistrationOrderEntity)
        fun onCreateOrderFail(error: BaseError.Error)
        fun onCreateOrderError(t: Throwable?)
    }
}
