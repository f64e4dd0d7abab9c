/*
 * Drives ILiveListView from LiveListModel: loadFragment fetches the department tabs and
 * loadLiveListBannerData fetches the banner, and each callback is forwarded to the view. The two
 * loads share no state here and can be called in either order.
 */
package com.calraria.medical_live.mvp.p

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.entity.live.LiveListBannerEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.medical_live.mvp.m.LiveListModel
import com.calraria.medical_live.mvp.v.ILiveListView
import javax.inject.Inject

class LiveListPresenter
@Inject constructor(private val mLiveListModel: LiveListModel) :
    BasePresenter<ILiveListView>() {


    fun loadFragment() {
        mLiveListModel.assembleFragment(object : LiveListModel.OnLiveFragmentListListener {
            // The fragment and title lists arrive index-aligned from the model and are passed on
            // as they are. A server-side error in that response never reaches this listener; only
            // thrown errors arrive, through error.
            override fun onFragmentTitleData(fragmentList: MutableList<BaseFragment>, titleList: MutableList<String>) {
                view?.provideFragment(fragmentList, titleList)
            }

            override fun error(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }
        })

    }

    fun loadLiveListBannerData() {

        mLiveListModel.requestLiveListBanner(object : LiveListModel.OnLiveListBannerListListener {
            override fun onLiveListBannerData(data: List<LiveListBannerEntity.BannerList>) {
                view?.liveListBannerData(data)

            }

            // Fail means the server answered with an error object, which is handled by
            // ServiceExceptionUtil and shown by its msg. Error, below, means the request itself
            // threw.
            override fun onLiveListBannerFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun onLiveListBannerError(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))

            }
        })
    }
}
