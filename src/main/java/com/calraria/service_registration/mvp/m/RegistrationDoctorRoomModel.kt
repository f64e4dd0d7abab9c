/*
 * Fetches one doctor's detail by id and reports it through an OnDoctorDetailListener, splitting
 * outcomes into success, a server-reported error and a thrown failure. Each subscription is added
 * to a list, and that list is handed to destroyDisposed when the observed lifecycle reaches
 * ON_DESTROY.
 */
package com.calraria.service_registration.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.service_registration.mvp.OnDoctorDetailListener
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class RegistrationDoctorRoomModel @Inject constructor() : BaseLifecycleObserver {

    /**
     * Collects the subscription from every requestDoctorDetail call; it is handed to
     * destroyDisposed only from onDestroy.
     */
    private val mDisposableList = mutableListOf<Disposable>()

    /**
     * 获取医生详情
     */
    fun requestDoctorDetail(id: String, onDoctorDetailListener: OnDoctorDetailListener) {
        val disposable =
            RetrofitUtils.getConsultService().doctorDetail(id)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({ data ->
                    data?.run {
                        // A null data emission skips every callback; otherwise a null error field
                        // counts as success.
                        if ((response as RespDoctorDetail).error == null) {
                            onDoctorDetailListener.onDoctorDetail(
                                (response as RespDoctorDetail)
                            )
                        } else {
                            onDoctorDetailListener.onDoctorDetailFail((response as RespDoctorDetail).error!!)
                        }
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
