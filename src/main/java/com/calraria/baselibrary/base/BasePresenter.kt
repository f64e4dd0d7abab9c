/*
 * Keeps the view only through a weak reference, so view returns null after detachView, before
 * attachView, or once the view has been collected.
 */
package com.calraria.baselibrary.base

import java.lang.ref.WeakReference

/**
 * @desc Presenter 基类：持有 View 的弱引用与数据层 Model
 */
open class BasePresenter<V : BaseContract.BaseView, M : BaseModel> : BaseContract.BasePresenter<V> {

    private var mViewRef: WeakReference<V>? = null

    var mModel: M? = null

    val view: V?
        get() = mViewRef?.get()

    override fun attachView(view: V) {
        mViewRef = WeakReference(view)
    }

    override fun detachView() {
        mViewRef?.clear()
        mViewRef = null
    }
}
