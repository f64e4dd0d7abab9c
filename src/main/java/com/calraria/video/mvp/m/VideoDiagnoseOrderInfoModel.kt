/*
 * Loads the details of a video-diagnosis order by concatenating a common order-info request with a
 * video-service order request. Each emitted response is delivered to a
 * RegistrationOrderInfoListener. The subscription's Disposable is kept in a list that is passed to
 * destroyDisposed once the observed lifecycle reaches ON_DESTROY. A response with a null error
 * field goes to the success callback, a non-null error to the fail callback, and a Throwable
 * raised in the stream to the error callback.
 */
package com.calraria.video.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * @Description：构建视频问诊预约挂号详情的数据
 */
class VideoDiagnoseOrderInfoModel @Inject constructor() : BaseLifecycleObserver {

    interface RegistrationOrderInfoListener {
        fun onRegistrationOrderInfoSuccess(orderBaseInfo: RespOrderInfoEntity.Order?, orderInfo: RespInfoEntity?)

        fun onRegistrationOrderInfoFail(fail: BaseError.Error)

        fun onRegistrationOrderInfoError(error: Throwable)
    }

    private var mDisposableList: MutableList<Disposable> = ArrayList()

    fun requestOrderInfo(orderId: String, orderType: String, registrationOrderInfoListener: RegistrationOrderInfoListener) {
        // The video-service request starts only after the common request completes, so the base
        // order is reported before the info entity. An error in the first request ends the stream
        // and skips the second.
        val disposable =
                Observable.concat(
                        RetrofitUtils.getCommonality().orderInfo(orderId),
                        RetrofitUtils.getVideoService().videoDiagnoseOrderInfo(orderId))
                        .compose(RetrofitUtils.io2UIThread())
                        .subscribe({
                            if (it != null) {
                                if (it.response.error == null) {
                                    //状态码成功,网络请求成功
                                    var orderInfoBean: RespOrderInfoEntity.Order? = null
                                    var mOrderInfo: RespInfoEntity? = null
                                    // The argument that does not match this response's type stays
                                    // null. For example, the first success call carries
                                    // orderBaseInfo with orderInfo null, and the info entity
                                    // arrives in a separate call.
                                    if (it.response is RespOrderInfoEntity) {
                                        orderInfoBean = it.response.order
                                    }
                                    if (it.response is RespInfoEntity) {
                                        mOrderInfo = it.response
                                    }
                                    registrationOrderInfoListener.onRegistrationOrderInfoSuccess(orderInfoBean, mOrderInfo)
                                } else {
                                    registrationOrderInfoListener.onRegistrationOrderInfoFail(it.response.error)
                                }
                            }
                        }, {
                            it.printStackTrace()
                            registrationOrderInfoListener.onRegistrationOrderInfoError(it)
                        })
        mDisposableList.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        //事件回收
        destroyDisposed(mDisposableList)
    }

}
