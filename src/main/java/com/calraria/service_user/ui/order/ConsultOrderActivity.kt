/*
 * Shows the consult orders screen as a set of tabs. During super.onCreate, the Hilt base injects
 * the model and presenter. The activity then inflates its binding, adds the model as a lifecycle
 * observer, sets the title, attaches itself as the presenter's view and asks the presenter to load
 * the tab data. The presenter answers through onProvideFragment with a title list and a fragment
 * list, which bindOrderTabs wires to the tab layout and the view pager. The title bar's back
 * action finishes the activity, and onDestroy detaches it from the presenter.
 */
package com.calraria.service_user.ui.order

import android.os.Bundle


import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.databinding.ActivityConsultOrderLayoutBinding
import com.calraria.service_user.mvp.m.ConsultOrderModel
import com.calraria.service_user.mvp.p.ConsultOrderPresenter
import com.calraria.service_user.mvp.v.IConsultOrderView
import com.calraria.service_user.ui.bindOrderTabs

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject



/**
 * 问诊订单: one ConsultOrderFragment per order status tab (all / unpaid / paid / finished).
 */
@AndroidEntryPoint
class ConsultOrderActivity : Hilt_ConsultOrderActivity(), TitleView.OnTitleListener, IConsultOrderView {

    @Inject
    lateinit var mConsultOrderModel: ConsultOrderModel

    @Inject
    lateinit var mConsultOrderPresenter: ConsultOrderPresenter

    private lateinit var mBinding: ActivityConsultOrderLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // This call must stay first, because the Hilt base class injects mConsultOrderModel and
        // mConsultOrderPresenter inside it; reading either lateinit field before it throws
        // UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        mBinding = ActivityConsultOrderLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ARouter.getInstance().inject(this)
        // The model observes this activity's lifecycle and is registered before the presenter
        // starts loading.
        lifecycle.addObserver(mConsultOrderModel)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()

        mBinding.mTitleView.setTitle("问诊订单").setTitleListener(this)
        //加载数据
        mConsultOrderPresenter.attachView(this)
        // This call comes after attachView(this), so the tab titles and fragments it produces can
        // come back to this activity through onProvideFragment.
        mConsultOrderPresenter.loadFragmentData()
    }

    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mConsultOrderPresenter.detachView()
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun showLoading(isShow: Boolean) {

    }

    override fun onProvideFragment(titleList: MutableList<String>, fragmentList: MutableList<BaseFragment>) {
        bindOrderTabs(this, mBinding.mTabLayout, mBinding.mVpConsultOrder, titleList, fragmentList)
    }
}
