/*
 * Fetches a video's details and a doctor's details with RxJava through RetrofitUtils. Each reply
 * is sorted into data, a server-reported error or a thrown failure, and that result goes to the
 * caller's listener. Each subscription is stored in mDisposableList, and on the owner's ON_DESTROY
 * the whole list goes to destroyDisposed. Requests therefore have to be started through this
 * object for that cleanup to cover them.
 */
package com.calraria.service_consult.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespVideoDetail
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.service_consult.mvp.m.public_interface.OnDoctorDetailListener
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class VideoDetailModel @Inject constructor() : BaseLifecycleObserver {
    /**
     * Grows by one entry per call and is not pruned when a request finishes.
     */
    var mDisposableList: MutableList<Disposable> = ArrayList()

    //视频详情获取
    fun loadVideoDetail(videoId: String, doctorId: String,onVideoDetailListener: OnVideoDetailListener){
        val disposable = RetrofitUtils.getConsultService().requestVideoDetail(videoId, doctorId)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                // A null error field is the only sign of success, and the response is cast to
                // RespVideoDetail again on each read.
                if ((it.response as RespVideoDetail).error == null) {
                    onVideoDetailListener.onVideoDetail((it.response as RespVideoDetail).video)
                } else {
                    onVideoDetailListener.onVideoDetailFail((it.response as RespVideoDetail).error)
                }
            }, { t ->
                t.printStackTrace()
                // Stream failures land here, kept apart from the server-reported error handled
                // above.
                onVideoDetailListener.onVideoError(t)
            })
        // Added after subscribe returns, so the request is already under way when it is tracked.
        mDisposableList.add(disposable)
    }

    interface OnVideoDetailListener{
        fun onVideoDetail(videoDetail:RespVideoDetail.Video)
        fun onVideoDetailFail(error: BaseError.Error)
        fun onVideoError(t: Throwable)
    }


    //医生详情获取
    fun requestDoctorDetail(id: String, onDoctorDetailListener: OnDoctorDetailListener) {
        // Uses the same three-way split as loadVideoDetail, but on success the listener gets the
        // whole response rather than a nested field.
        val disposable = RetrofitUtils.getConsultService().doctorDetail(id)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if ((it.response as RespDoctorDetail).error == null) {
                    onDoctorDetailListener.onDoctorDetail(it.response as RespDoctorDetail)
                } else {
                    onDoctorDetailListener.onDoctorDetailFail((it.response as RespDoctorDetail).error)
                }
            }, { t ->
                t.printStackTrace()
                onDoctorDetailListener.onDoctorDetailError(t)
            })
        mDisposableList.add(disposable)
    }

    //销毁时关闭请求
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }
}
