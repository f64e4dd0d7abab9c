/*
 * Shows coupons as tabbed pages. onCreate inflates the binding, adds the injected model as a
 * lifecycle observer, attaches this activity to the presenter and asks it for the tab pages. The
 * presenter answers through couponFragmentList, and bindOrderTabs binds those titles and fragments
 * to the tab layout and view pager. The Hilt base class injects the model and presenter before
 * super.onCreate returns, so every later line can use them, and onDestroy detaches the presenter.
 */
package com.calraria.service_user.ui.coupon

import android.os.Bundle


import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.databinding.ActivityCouponLayoutBinding
import com.calraria.service_user.mvp.m.CouponModel
import com.calraria.service_user.mvp.p.CouponPresenter
import com.calraria.service_user.mvp.v.ICouponView
import com.calraria.service_user.ui.bindOrderTabs

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject



/**
 * 优惠券: one CouponFragment per coupon state tab (unused / used / expired).
 */
@AndroidEntryPoint
class CouponListActivity : Hilt_CouponListActivity(), TitleView.OnTitleListener, ICouponView {

    @Inject
    lateinit var mCouponModel: CouponModel

    @Inject
    lateinit var mCouponPresenter: CouponPresenter

    private lateinit var mBinding: ActivityCouponLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCouponLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ARouter.getInstance().inject(this)
        // The model observes this activity's lifecycle and is registered before the presenter
        // starts loading.
        lifecycle.addObserver(mCouponModel)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()

        mBinding.mTvTitleView.setTitle("优惠券").setTitleListener(this)
        //加载数据
        mCouponPresenter.attachView(this)
        // The tabs arrive later through couponFragmentList, and attachView runs first so the
        // presenter already holds this view when it answers.
        mCouponPresenter.initFragmentList()
    }

    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCouponPresenter.detachView()
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun showLoading(isShow: Boolean) {

    }

    override fun couponFragmentList(titleList: MutableList<String>, fragmentList: MutableList<BaseFragment>) {
        // Both lists go unchanged to bindOrderTabs along with this layout's tab layout and pager,
        // in the order the presenter built them.
        bindOrderTabs(this, mBinding.mTabLayout, mBinding.mVpCoupon, titleList, fragmentList)
    }
}
