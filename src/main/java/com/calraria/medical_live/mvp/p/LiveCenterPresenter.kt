/*
 * Connects ILiveCenterView to LiveCenterModel. It asks the model for the tab fragments and titles
 * of a live page and for that live's detail, then pushes each result to the view. Every view call
 * is a safe call, so results that arrive while view is null are dropped.
 */
package com.calraria.medical_live.mvp.p

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.entity.live.LiveDetailEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.medical_live.mvp.m.LiveCenterModel
import com.calraria.medical_live.mvp.v.ILiveCenterView
import javax.inject.Inject

class LiveCenterPresenter @Inject constructor(private val mLiveCenterModel: LiveCenterModel) :
        BasePresenter<ILiveCenterView>() {


    fun loadFragmentTitle(desc: String, liveId: String) {
        mLiveCenterModel.createFragmentTitleList(desc, liveId, object : LiveCenterModel.OnCreateFragmentDataListener {
            override fun onCreateFragmentTitle(fragmentList: List<BaseFragment>, titleList: List<String>) {
                view?.liveFun(fragmentList, titleList)

            }
        })
    }


    /**
     * Loading is shown before the request and hidden in each of the three outcomes, so any new
     * outcome path must also call showLoading(false) or the indicator stays visible.
     */
    fun loadLiveDetail(id: String) {
        view?.showLoading(true)
        mLiveCenterModel.requestLiveDetail(id, object : LiveCenterModel.OnLiveDetailListener {
            override fun onLiveDetailSuccess(data: LiveDetailEntity) {
                view?.liveDetail(data)
                view?.showLoading(false)
            }

            override fun onLiveDetailFail(error: BaseError.Error) {
                // The server error goes to ServiceExceptionUtil first, and only then is its msg
                // shown as a toast.
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
                view?.showLoading(false)
            }

            override fun onLiveDetailError(t: Throwable) {
                view?.showLoading(false)
                view?.showToast(NetExceptionUtil.exceptionHandler(t))

            }

        })


    }


}
