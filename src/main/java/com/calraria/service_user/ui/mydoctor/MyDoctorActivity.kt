/*
 * Shows the user's doctors as tabbed pages. onCreate inflates the binding, adds the injected model
 * as a lifecycle observer, attaches this activity to the presenter and asks it to load the pages.
 * The presenter answers through myDoctorFragmentList, and bindOrderTabs binds those titles and
 * fragments to the tab layout and view pager. The Hilt base class injects the model and presenter
 * before super.onCreate returns, and onDestroy detaches the presenter.
 */
package com.calraria.service_user.ui.mydoctor

import android.os.Bundle


import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.databinding.ActivityMyDoctorLayoutBinding
import com.calraria.service_user.mvp.m.MyDoctorModel
import com.calraria.service_user.mvp.p.MyDoctorPresenter
import com.calraria.service_user.mvp.v.IMyDoctorView
import com.calraria.service_user.ui.bindOrderTabs

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject



/**
 * 我的医生: two tabs, the doctors registered with (ConsultDoctorFragment) and the video-diagnosis
 * doctors (DiagnoseDoctorFragment).
 */
@AndroidEntryPoint
class MyDoctorActivity : Hilt_MyDoctorActivity(), TitleView.OnTitleListener, IMyDoctorView {

    @Inject
    lateinit var myDoctorModel: MyDoctorModel

    @Inject
    lateinit var myDoctorPresenter: MyDoctorPresenter

    private lateinit var mBinding: ActivityMyDoctorLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMyDoctorLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ARouter.getInstance().inject(this)
        // The model observes this activity's lifecycle and is registered before the presenter
        // starts loading.
        lifecycle.addObserver(myDoctorModel)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()

        mBinding.mTitleView.setTitle("我的医生").setTitleListener(this)
        //加载数据
        myDoctorPresenter.attachView(this)
        // attachView runs first so the presenter already holds this view when it answers through
        // myDoctorFragmentList.
        myDoctorPresenter.loadFragmentData()
    }

    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        myDoctorPresenter.detachView()
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun showLoading(isShow: Boolean) {

    }

    override fun myDoctorFragmentList(titleList: MutableList<String>, fragmentList: MutableList<BaseFragment>) {
        // Both lists go unchanged to bindOrderTabs along with this layout's tab layout and pager,
        // in the order the presenter built them.
        bindOrderTabs(this, mBinding.mTabLayout, mBinding.mVpMyDoctor, titleList, fragmentList)
    }
}
