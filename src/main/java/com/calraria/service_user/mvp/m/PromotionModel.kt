/*
 * Answers a promotion request at once by calling the listener's success method, with no network
 * work. As a lifecycle observer, it hands its disposable list to destroyDisposed when ON_DESTROY
 * fires.
 */
package com.calraria.service_user.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PromotionModel @Inject constructor():BaseLifecycleObserver{
    var mDisposable: MutableList<Disposable> = mutableListOf()

    interface OnPromotionListener{
        fun onPromotionSuccess()
    }

    fun requestPromotionData(onPromotionListener: OnPromotionListener){
        onPromotionListener.onPromotionSuccess()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposable)
    }

}
