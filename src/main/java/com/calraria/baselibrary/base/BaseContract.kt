package com.calraria.baselibrary.base

/**
 * @desc MVP 契约：View 与 Presenter 的基础接口
 */
interface BaseContract {

    interface BaseView

    interface BasePresenter<V : BaseView> {
        fun attachView(view: V)

        fun detachView()
    }
}
