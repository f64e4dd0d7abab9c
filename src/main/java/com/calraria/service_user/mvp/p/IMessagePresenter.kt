/*
 * Nests three presenter contracts inside an otherwise empty interface; PromotionPresenter
 * implements the promotion one.
 */
package com.calraria.service_user.mvp.p

interface IMessagePresenter {

    interface ICouponPresenter{
        fun initFragmentList()
        fun loadCouponData()
    }
    interface ISystemMessagePresenter{
        fun loadSystemMessage()
    }
    interface IPromotionPresenter{
        fun loadPromotionData()
    }
}
