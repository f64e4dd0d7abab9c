/*
 * Fetches one doctor's detail by id through the consult service and routes the result to an
 * OnDoctorDetailListener. On success it passes the whole response, when an error object is present
 * it passes that error, and when the stream fails it passes the throwable. Each subscription is
 * kept in a list that onDestroy hands to destroyDisposed once the lifecycle owner is destroyed.
 */
package com.calraria.video.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.video.mvp.OnDoctorDetailListener
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class VideoDiagnoseDoctorRoomModel @Inject constructor() : BaseLifecycleObserver {
    private var mDisposableList: MutableList<Disposable> = mutableListOf()

    /**
     * 获取医生详情
     */
    fun requestDoctorDetail(id: String, onDoctorDetailListener: OnDoctorDetailListener) {
        val disposable = RetrofitUtils.getConsultService()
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
        mDisposableList.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }
}
