/*
 * Implements the promotion contract by requesting promotion data and, on the model's success
 * callback, toasting a fixed text and notifying the view.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.service_user.mvp.m.PromotionModel
import com.calraria.service_user.mvp.v.IPromotionView
import javax.inject.Inject

open class PromotionPresenter @Inject constructor(private val promotionModel: PromotionModel) :
    BasePresenter<IPromotionView>(), IMessagePresenter.IPromotionPresenter{
    override fun loadPromotionData() {
        // Only onPromotionSuccess is overridden here, so the view hears of no other outcome from
        // this listener.
        promotionModel.requestPromotionData(object : PromotionModel.OnPromotionListener{
            override fun onPromotionSuccess() {
                view?.showToast("成功")
                view?.loadPromotionSuccess()
            }

        })
    }
}
