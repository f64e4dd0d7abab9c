/*
 * Implements IMessagePresenter.ICouponPresenter on top of CouponModel. initFragmentList forwards
 * the model's titles and fragments to the view's couponFragmentList. loadCouponData starts the
 * model's coupon load.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.service_user.mvp.m.CouponModel
import com.calraria.service_user.mvp.v.ICouponView
import javax.inject.Inject

class CouponPresenter @Inject constructor(private var couponModel: CouponModel) : BasePresenter<ICouponView>(),IMessagePresenter.ICouponPresenter{
    override fun initFragmentList() {
        couponModel.initCouponFragmentList(object :CouponModel.OnCouponFragmentListener{
            // The two mutable lists are passed straight through, so the view receives the same
            // list objects the model supplied.
            override fun onCouponFragmentList(titleList: MutableList<String>, listFragment: MutableList<BaseFragment>) {
                view?.couponFragmentList(titleList,listFragment)
            }
        })
    }

    override fun loadCouponData() {
        couponModel.loadCouponData(object :CouponModel.OnCouponListener{
            override fun onCouponDataSuccess() {
            }

        })
    }

}
