/*
 * Fetches a doctor's services, detail, videos, articles and any order in progress through the
 * consult Retrofit service, each as an Rx stream that is subscribed right away. Four of the five
 * request methods share one shape: a null response.error sends one part of the response to the
 * listener's success callback, and a non-null error goes to the fail callback. A Throwable from
 * the stream goes to a third callback. Every Disposable is appended to one shared list, which
 * onDestroy hands to destroyDisposed at ON_DESTROY. Requests are independent and may be issued in
 * any order or more than once.
 */
package com.calraria.service_consult.mvp.m

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.DoctorServiceEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespCheckHaveOrderEntity
import com.calraria.baselibrary.entity.respond.RespVideoEntity
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.service_consult.mvp.m.public_interface.OnArticleListener
import com.calraria.service_consult.mvp.m.public_interface.OnDoctorDetailListener
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class DoctorDetailModel @Inject constructor() : BaseLifecycleObserver {
    /**
     * Grows by one entry per request call and is not trimmed when a request completes; its entries
     * are only handed over in onDestroy.
     */
    private var mDisposableList: MutableList<Disposable> = ArrayList()

    interface OnDoctorVideoListener {
        fun onDoctorVideo(dataList: List<RespVideoEntity.Video>)
        fun onDoctorVideoFail(error: BaseError.Error)
        fun onDoctorVideoError(t: Throwable)
    }

    interface OnDoctorServiceListener {
        fun doctorServiceSuccess(list: List<DoctorServiceEntity.Service>)
        fun doctorServiceFail(error: BaseError.Error)
        fun doctorServiceError(error: Throwable?)
    }

    /**
     * Result of checkOrderIng; data is non-null only when isHaveIng is true.
     */
    interface OnOrderIngListener {
        fun onOrdering(isHaveIng: Boolean, data: RespCheckHaveOrderEntity?)
        fun onError(msg: String)
    }

    fun requestDoctorService(doctorId: String, onDoctorServiceListener: OnDoctorServiceListener) {
        val disposble = RetrofitUtils.getConsultService()
                .doctorService(doctorId)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({
                    // A null error field is the only success test; the list is passed on as the
                    // response holds it, with no further checks.
                    if (it.response.error == null) {
                        val list = it.response.list
                        onDoctorServiceListener.doctorServiceSuccess(list)
                    } else {
                        val error = it.response.error
                        onDoctorServiceListener.doctorServiceFail(error)
                    }
                }, { error ->
                    onDoctorServiceListener.doctorServiceError(error)
                })
        mDisposableList.add(disposble)
    }

    /**
     * Unlike the other requests, the success path passes the whole response object rather than one
     * field of it.
     */
    fun requestDoctorDetail(id: String, onDoctorDetailListener: OnDoctorDetailListener) {
        val disposble = RetrofitUtils.getConsultService()
                .doctorDetail(id)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({
                    if (it.response.error == null) {
                        val response = it.response
                        onDoctorDetailListener.onDoctorDetail(response)
                    } else {
                        val error = it.response.error
                        onDoctorDetailListener.onDoctorDetailFail(error)
                    }
                }, { t ->
                    t.printStackTrace()
                    // The trace is printed before the listener is told, so the failure is logged
                    // whatever the listener does with it.
                    onDoctorDetailListener.onDoctorDetailError(t)
                })
        mDisposableList.add(disposble)
    }

    fun requestDoctorVideo(id: String, onDoctorVideoListener: OnDoctorVideoListener) {
        // The two trailing arguments are fixed strings, so every call sends the same values and
        // only the id varies; requestArticle does the same.
        val disposble = RetrofitUtils.getConsultService()
                .doctorVideoList(id, "1", "3")
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({
                    if (it.response.error == null) {
                        val dataList = it.response.video
                        onDoctorVideoListener.onDoctorVideo(dataList)
                    } else {
                        val error = it.response.error
                        onDoctorVideoListener.onDoctorVideoFail(error)
                    }
                }, { t ->
                    t.printStackTrace()
                    onDoctorVideoListener.onDoctorVideoError(t)
                })
        mDisposableList.add(disposble)
    }

    fun requestArticle(id: String, onArticleListener: OnArticleListener) {
        val disposble = RetrofitUtils.getConsultService()
                .articleList(id, "1", "3")
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({
                    if (it.response.error == null) {
                        val dataList = it.response.article
                        onArticleListener.onArticleSuccess(dataList)
                    } else {
                        val error = it.response.error
                        onArticleListener.onArticleFail(error)
                    }
                }, { t ->
                    t.printStackTrace()
                    onArticleListener.onArticleError(t)
                })
        mDisposableList.add(disposble)
    }

    /**
     * Turns the check into a boolean: true only when response.order exists and its order_id is
     * neither null nor empty, in which case the full response is passed along. For example, an
     * order whose order_id is "" is reported as false with null data.
     */
    fun checkOrderIng(doctorId: String, onOrderIngListener: OnOrderIngListener) {
        val disposble = RetrofitUtils.getConsultService()
                .checkHaveOrderIng(doctorId)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({
                    // A server-side error goes to onError, and it is reported with a
                    // fixed message rather than the server's own error.
                    if (it.response.error != null) {
                        onOrderIngListener.onError("系统错误")
                        return@subscribe
                    } else if (it.response.order != null && !TextUtils.isEmpty(it.response.order!!.order_id)) {
                        onOrderIngListener.onOrdering(true, it.response)
                        return@subscribe
                    } else {
                        // Covers a missing order and an empty or null order_id alike, so the
                        // listener cannot tell these cases apart.
                        onOrderIngListener.onOrdering(false, null)
                        return@subscribe
                    }
                }, { t ->
                    t.printStackTrace()
                    // A network or parse failure is also reported through onError with the same
                    // fixed message.
                    onOrderIngListener.onError("系统错误")
                })
        mDisposableList.add(disposble)
    }

    /**
     * 取消所有订阅事件
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Called through the ON_DESTROY annotation only after this model is added as an observer
        // to a Lifecycle; requests started later still append to the same list.
        destroyDisposed(mDisposableList)
    }
}
