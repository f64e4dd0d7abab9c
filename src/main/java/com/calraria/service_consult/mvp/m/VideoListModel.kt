/*
 * Loads one page of a doctor's videos with RxJava through RetrofitUtils. It reports the videos, a
 * server-reported error or a thrown failure to a listener. Subscriptions collect in
 * mDisposableList until the owner's ON_DESTROY hands them to destroyDisposed.
 */
package com.calraria.service_consult.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespVideoEntity
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class VideoListModel @Inject constructor() : BaseLifecycleObserver {
    var mDisposableList: MutableList<Disposable> = ArrayList()

    //获取医生视频数据
    fun requestDoctorVideo(id: String, page: Int, onDoctorVideoListener: OnDoctorVideoListener) {
        // The page number goes out as a string with a fixed page size of "15", so page 3 sends the
        // arguments "3" and "15".
        var disposable =
            RetrofitUtils.getConsultService().doctorVideoList(id, page.toString(), "15")
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({
                    // A null error means success, and the video list is passed on as is.
                    if ((it.response as RespVideoEntity).error == null) {
                        onDoctorVideoListener.onDoctorVideo((it.response as RespVideoEntity).video)
                    } else {
                        onDoctorVideoListener.onDoctorVideoFail((it.response as RespVideoEntity).error)
                    }
                }, { t ->
                    t.printStackTrace()
                    onDoctorVideoListener.onDoctorVideoError(t)
                })
        mDisposableList.add(disposable)
    }

    /**
     * onDoctorVideoError receives exceptions from the stream, while onDoctorVideoFail receives
     * errors reported inside the response.
     */
    interface OnDoctorVideoListener {
        fun onDoctorVideo(dataList: List<RespVideoEntity.Video>)
        fun onDoctorVideoError(t: Throwable)
        fun onDoctorVideoFail(error: BaseError.Error)
    }


    //销毁时关闭请求
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }
}
