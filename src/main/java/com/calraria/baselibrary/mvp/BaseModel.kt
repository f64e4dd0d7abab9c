/*
 * Model base that collects RxJava subscriptions in mDisposableList and disposes them all when the
 * observed lifecycle reaches ON_DESTROY. An instance must be added as an observer to a Lifecycle
 * for that callback to fire.
 */
package com.calraria.baselibrary.mvp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable

/**
 * @description 网络请求的数据类
 */
open class BaseModel : BaseLifecycleObserver {
    /**
     * Subclasses add each subscription here; entries stay in the list after disposal.
     */
    var mDisposableList: MutableList<Disposable> = ArrayList()
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }
}
