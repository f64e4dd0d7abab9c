/*
 * Answers a system-message load by calling the listener's loadSuccess right away, without any
 * request. As a lifecycle observer, it hands its private disposable list to destroyDisposed when
 * ON_DESTROY fires.
 */
package com.calraria.service_user.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * @Des:系统消息Model层
 */
class SystemMessageModel @Inject constructor():BaseLifecycleObserver {

    private var mDisposableList: MutableList<Disposable> = mutableListOf()

    interface OnLoadSystemMessageResultListener{
        fun loadSuccess()
    }

    fun requestSystemMessage(onLoadSystemMessageResultListener: SystemMessageModel.OnLoadSystemMessageResultListener){
        onLoadSystemMessageResultListener.loadSuccess()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        destroyDisposed(mDisposableList)
    }
}
