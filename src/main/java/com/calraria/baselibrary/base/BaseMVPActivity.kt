package com.calraria.baselibrary.base

/**
 * @desc 带 Presenter 的 Activity 基类；Presenter 由子类赋值，页面销毁时解除关联
 */
open class BaseMVPActivity<P : BasePresenter<*, *>> : BaseActivity() {

    var mPresenter: P? = null

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.detachView()
    }
}
