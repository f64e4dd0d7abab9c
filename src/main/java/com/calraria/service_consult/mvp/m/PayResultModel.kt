/*
 * Loads, for a payment result, an order's details and the patient tied to an order, each as its
 * own Rx request. Both follow one split. A null response.error sends one field of the response to
 * the success callback, and a non-null error goes to the fail callback. A stream Throwable is
 * printed and then sent to the error callback. All Disposables go into one list that is handed to
 * destroyDisposed at ON_DESTROY.
 */
package com.calraria.service_consult.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.entity.respond.RespPatientEntity
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PayResultModel @Inject constructor() : BaseLifecycleObserver {
    private var mDisposableList: MutableList<Disposable> = ArrayList()
    /**
     * Same callback set as PayModel.OnPayListener but a separate type, so a listener written for
     * one does not fit the other.
     */
    interface OnPayListener {
        fun onOrderInfoSuccess(orderInfo: RespOrderInfoEntity.Order)
        fun onOrderInfoFail(error: BaseError.Error)
        fun onOrderInfoError(t: Throwable?)
    }

    interface OnPatientListener {
        fun onPatientInfoSuccess(patient: RespPatientEntity.Patient)
        fun onPatientInfoFail(error: BaseError.Error)
        fun onPatientInfoError(t: Throwable?)
    }

    fun requestOrderInfo(orderId: String, payType: String, payListener: OnPayListener) {
        // Same request as in PayModel: the commonality service, keyed by orderId only.
        val disposble = RetrofitUtils.getCommonality()
                .orderInfo(orderId)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({
                    if (it.response.error == null) {
                        val orderInfo = it.response.order
                        payListener.onOrderInfoSuccess(orderInfo)
                    } else {
                        val error = it.response.error
                        payListener.onOrderInfoFail(error)
                    }
                }, { t ->
                    t.printStackTrace()
                    payListener.onOrderInfoError(t)
                })
        mDisposableList.add(disposble)
    }

    /**
     * 获取就诊人信息
     * @param orderId String
     * @param onPatientListener OnPatientListener
     */
    fun requestPatientInfo(orderId: String, onPatientListener: OnPatientListener) {
        // The patient is looked up through the consult service with the order id, not with a
        // patient id.
        val disposble = RetrofitUtils.getConsultService()
                .patientDetail(orderId)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({
                    if (it.response.error == null) {
                        val orderInfo = it.response.patient
                        onPatientListener.onPatientInfoSuccess(orderInfo)
                    } else {
                        val error = it.response.error
                        onPatientListener.onPatientInfoFail(error)
                    }
                }, { t ->
                    t.printStackTrace()
                    onPatientListener.onPatientInfoError(t)
                })
        mDisposableList.add(disposble)
    }

    /**
     * 取消所有订阅事件
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Fires only when this model observes a Lifecycle; until then every request's Disposable
        // stays in the list.
        destroyDisposed(mDisposableList)
    }
}
