/*
 * Lifecycle observer interface whose default method disposes a list of RxJava subscriptions, so
 * every implementer shares the same cleanup code.
 */
package com.calraria.baselibrary.mvp

import androidx.lifecycle.LifecycleObserver
import io.reactivex.disposables.Disposable

/**
 * @desc 通过接口隔离原则 对其解耦
 */
interface BaseLifecycleObserver : LifecycleObserver {
    /**
     * 通用资源回收的代码
     */
    fun destroyDisposed(dataList: MutableList<Disposable>?) {
        //取消数据请求
        if (dataList != null && dataList.size > 0) {
            // Null and empty lists are skipped, and already-disposed entries are left alone, so a
            // second call only finds disposed entries. The list itself is not cleared.
            for (disposable in dataList) {
                if (!disposable.isDisposed) {
                    disposable.dispose()
                }
            }
        }
    }
}
