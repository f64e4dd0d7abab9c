/*
 * Shows the registration orders screen, with the same flow as the consult orders screen. Hilt's
 * generated base injects the model and presenter during super.onCreate. The activity then inflates
 * its binding, adds the model as a lifecycle observer, titles the bar, attaches itself as the
 * presenter's view and requests the tab data. Tabs appear only once onProvideFragment receives the
 * title and fragment lists and hands them to bindOrderTabs with this layout's tab bar and pager.
 * The back action finishes the activity, and onDestroy detaches it from the presenter.
 */
package com.calraria.service_user.ui.order

import android.os.Bundle


import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.databinding.ActivityRegisterOrderLayoutBinding
import com.calraria.service_user.mvp.m.RegisterOrderModel
import com.calraria.service_user.mvp.p.RegisterOrderPresenter
import com.calraria.service_user.mvp.v.IConsultOrderView
import com.calraria.service_user.ui.bindOrderTabs

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject



/**
 * 挂号订单: one RegisterOrderFragment per order status tab. RegisterOrderPresenter reports through
 * IConsultOrderView, the same contract the other order screens use.
 */
@AndroidEntryPoint
class RegisterOrderActivity : Hilt_RegisterOrderActivity(), TitleView.OnTitleListener, IConsultOrderView {

    @Inject
    lateinit var mRegisterOrderModel: RegisterOrderModel

    @Inject
    lateinit var mRegisterOrderPresenter: RegisterOrderPresenter

    private lateinit var mBinding: ActivityRegisterOrderLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // This call has to run before anything else here, because the Hilt base injects
        // mRegisterOrderModel and mRegisterOrderPresenter inside it; using either lateinit field
        // earlier throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        mBinding = ActivityRegisterOrderLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ARouter.getInstance().inject(this)
        // The model observes this activity's lifecycle and is registered before the presenter
        // starts loading.
        lifecycle.addObserver(mRegisterOrderModel)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()

        mBinding.mTitleView.setTitle("挂号订单").setTitleListener(this)
        //加载数据
        mRegisterOrderPresenter.attachView(this)
        mRegisterOrderPresenter.loadFragmentData()
    }

    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mRegisterOrderPresenter.detachView()
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun showLoading(isShow: Boolean) {

    }

    override fun onProvideFragment(titleList: MutableList<String>, fragmentList: MutableList<BaseFragment>) {
        // mVpRegisterOrder is this layout's pager, and both lists go to bindOrderTabs unchanged,
        // so their contents and order alone decide which tabs appear.
        bindOrderTabs(this, mBinding.mTabLayout, mBinding.mVpRegisterOrder, titleList, fragmentList)
    }
}
