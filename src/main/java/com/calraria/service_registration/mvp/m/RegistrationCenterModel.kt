/*
 * Wraps the registration and consult network calls used by the registration center, and reports
 * each result through a listener. Every request method builds a call from RetrofitUtils, composes
 * it with RetrofitUtils.io2UIThread(), and subscribes with two handlers. A reply whose
 * response.error is null goes to the success callback, a reply carrying an error goes to the fail
 * callback, and a Throwable from the stream goes to the error callback. Each resulting Disposable
 * is kept in one shared list, which is handed to destroyDisposed when the observed lifecycle
 * reaches ON_DESTROY.
 */
package com.calraria.service_registration.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespCreateRegistrationOrderEntity
import com.calraria.baselibrary.entity.respond.RespHyDetailRegistrationEntity
import com.calraria.baselibrary.entity.respond.RespRegisterHyDateEntity
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.service_registration.mvp.OnDoctorDetailListener
import com.calraria.service_registration.mvp.OnPatientListListener
import com.calraria.service_registration.mvp.OnUploadPictureListener

import io.reactivex.disposables.Disposable

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

import okhttp3.MultipartBody

/**
 * Implements BaseLifecycleObserver so the annotated onDestroy below can run when an observed
 * lifecycle is destroyed; it holds no state other than the disposable list.
 */
class RegistrationCenterModel @Inject constructor() : BaseLifecycleObserver {

    /**
     * Shared by every request method, each of which appends its subscription here; the whole list
     * reaches destroyDisposed only through onDestroy.
     */
    private val mDisposableList = mutableListOf<Disposable>()

    /**
     * @param hospitalId String 必传
     * @param doctorId String 必传
     * @param date String    必传
     * @param period String  必传
     */
    fun requestHyDetail(
        hospitalId: String,
        doctorId: String,
        date: String,
        period: String,
        onHyDetailListener: OnHyDetailListener
    ) {
        // All four arguments pass unchanged to hyDetail in the order hospitalId, doctorId, date,
        // period, and none is checked for being empty here.
        val disposable: Disposable =
            RetrofitUtils.getRegistrationService()
                .hyDetail(hospitalId, doctorId, date, period)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({
                    // A delivered reply is split on response.error: null means success and the
                    // whole response is passed on, otherwise only the error reaches the fail
                    // callback; failures of the stream itself arrive in the second lambda instead.
                    if (it.response.error == null) {
                        onHyDetailListener.hyDetailSuccess(it.response)
                    } else {
                        onHyDetailListener.hyDetailFail(it.response.error)
                    }
                }, {
                    // Here the listener is told before the stack trace is printed;
                    // requestDoctorDetail and uploadPicture print first, which changes only the
                    // order of log output.
                    onHyDetailListener.hyDetailError(it)
                    it.printStackTrace()
                })

        mDisposableList.add(disposable)
    }


    /**
     *  医生详情
     * @param id String
     */
    fun requestDoctorDetail(id: String, onDoctorDetailListener: OnDoctorDetailListener) {
        // The doctor lookup uses the consult service rather than the registration service, and the
        // success callback receives the whole response.
        val doctorDetail: Disposable = RetrofitUtils.getConsultService()
            .doctorDetail(id)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onDoctorDetailListener.onDoctorDetail(it.response)
                } else {
                    onDoctorDetailListener.onDoctorDetailFail(it.response.error)
                }
            }, {
                it.printStackTrace()
                onDoctorDetailListener.onDoctorDetailError(it)
            })
        mDisposableList.add(doctorDetail)
    }


    /**
     * 请求就诊人列表
     */
    fun requestPatientList(onPatientListListener: OnPatientListListener) {
        val consultDisposable = RetrofitUtils.getConsultService()
            .patientList("")
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    // Only the patient field of the response reaches the listener, whereas
                    // hyDetail and createOrder pass the whole response.
                    onPatientListListener.onPatientListSuccess(it.response.patient)
                } else {
                    onPatientListListener.onPatientListFail(it.response.error)
                }
            }, {
                onPatientListListener.onPatientError(it)
                it.printStackTrace()
            })
        mDisposableList.add(consultDisposable)
    }


    //上传图片
    fun uploadPicture(
        pictureFileList: MutableList<File>,
        onUploadPictureListener: OnUploadPictureListener
    ) {
        // Despite its name this is a list of parts, one per file, kept in the order of
        // pictureFileList.
        val map = ArrayList<MultipartBody.Part>()
        // Each part is named by its index, so files a.jpg and b.jpg become parts file[0] with
        // filename a.jpg and file[1] with filename b.jpg; an empty file list still calls
        // uploadPicture, with no parts.
        pictureFileList.forEachIndexed { index, file ->
            val multipartBodyPart: MultipartBody.Part =
                MultipartBody.Part.createFormData(
                    "file[$index]",
                    file.name,
                    RetrofitUtils.convertMultipartArguments(file)
                )
            map.add(multipartBodyPart)
        }
        val disposable =
            RetrofitUtils.getConsultService()
                .uploadPicture(map)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({
                    if (it.response.error == null) {
                        // Only the image field of the response is passed on to the listener.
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


    /**
     * @param period String 挂号时段 必传
     * @param doctorId String 医生id 必传
     * @param finalDate String 挂号时间 必传
     * @param finalPeriod String  必传
     * @param hospitalId String 医院id  必传
     */
    fun createOrder(
        period: String,
        doctorId: String,
        finalDate: String,
        finalPeriod: String,
        hospitalId: String,
        onCreateOrderListener: OnCreateOrderListener
    ) {
        // All five arguments are Strings, so their order here must match the parameter order of
        // createRegistrationOrder; a swap, for example of period and finalPeriod, would compile
        // without error.
        val disposable = RetrofitUtils.getRegistrationService()
            .createRegistrationOrder(
                period,
                doctorId,
                finalDate,
                finalPeriod,
                hospitalId
            )
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onCreateOrderListener.onCreateOrderSuccess(it.response)
                } else {
                    onCreateOrderListener.onCreateOrderFail(it.response.error)
                }
            }, {
                onCreateOrderListener.onCreateOrderError(it)
                it.printStackTrace()
            })
        mDisposableList.add(disposable)
    }

    //生命周期销毁
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Hands over every disposable collected since construction, including those of requests
        // that have already finished.
        destroyDisposed(mDisposableList)
    }

    /**
     * Callback contract for requestHyDetail: success and fail split a delivered reply on its error
     * field, while error receives a failure of the stream itself.
     */
    interface OnHyDetailListener {
        fun hyDetailSuccess(data: RespHyDetailRegistrationEntity)
        fun hyDetailFail(error: BaseError.Error)
        fun hyDetailError(t: Throwable)
    }

    interface OnCreateOrderListener {
        fun onCreateOrderSuccess(orderInfo: RespCreateRegistrationOrderEntity)
        fun onCreateOrderFail(error: BaseError.Error)
        fun onCreateOrderError(t: Throwable)
    }

    /**
     * Used only by requestHyDateList below, which follows the same success, fail and error split
     * as the other requests.
     */
    interface OnRegisterHyDateListener {
        fun onRegisterHyDateSuccess(data: RespRegisterHyDateEntity)
        fun onRegisterHyDateFail(error: BaseError.Error)
        fun onRegisterHyDateError(t: Throwable)
    }

    fun requestHyDateList(
        mDoctorId: String,
        mHospitalId: String,
        onRegisterHyDateListener: OnRegisterHyDateListener
    ) {
        // The doctor id is passed before the hospital id, the reverse of the order that
        // requestHyDetail uses.
        val disposable = RetrofitUtils.getRegistrationService().registerHyDate(
            mDoctorId,
            mHospitalId
        )
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onRegisterHyDateListener.onRegisterHyDateSuccess(it.response)
                } else {
                    onRegisterHyDateListener.onRegisterHyDateFail(it.response.error)
                }
            }, {
                onRegisterHyDateListener.onRegisterHyDateError(it)
                it.printStackTrace()
            })
        mDisposableList.add(disposable)
    }


}
