/*
 * Drives the home screen: each public method issues one HomeModel request and maps its listener
 * callbacks onto IHomeView. Each request has separate callbacks for data, service errors and
 * thrown exceptions. Service errors go to ServiceExceptionUtil.handler and a toast, and exceptions
 * are turned into text by NetExceptionUtil. The doctor, banner and live requests turn on
 * showLoading before the call and turn it off in every callback, while the department request
 * shows no loading state. The class holds no state besides the model, so the methods can be called
 * in any order.
 */
package com.calraria.client.mvp.p.impl

import com.calraria.baselibrary.entity.RespRecommendDepartmentEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespBannerData
import com.calraria.baselibrary.entity.respond.RespDoctorRecommend
import com.calraria.baselibrary.entity.respond.RespLiveData
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.client.mvp.m.impl.HomeModel
import com.calraria.client.mvp.v.IHomeView

import javax.inject.Inject

class HomePresenter @Inject constructor(private val homeModel: HomeModel) : BasePresenter<IHomeView>() {

    /**
     * 热门科室科室请求
     */
    fun loadRecommendDepartmentList() {
        homeModel.loadRecommendDepartment(object : HomeModel.OnRecommendDepartmentListener{
            override fun recommendDepartment(recommendDepartment: MutableList<RespRecommendDepartmentEntity.Department>) {
                view?.recommendDepartment(recommendDepartment)
            }

            // This failure callback gets the whole BaseError, and the toast shows the text that
            // ServiceExceptionUtil.handler returns for its inner error; the other failure
            // callbacks instead toast error.msg directly.
            override fun recommendDepartmentFail(error: BaseError) {
                view?.showToast(ServiceExceptionUtil.handler(error.error))
            }

            override fun recommendDepartmentError(e: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(e))
            }

        })
    }

    /**
     * 推荐医生数据请求
     */
    fun loadRecommendDoctor() {
        view?.showLoading(true)
        homeModel.loadRecommend(object : HomeModel.OnDoctorRecommendListener {
            override fun doctorRecommendSuccess(respDoctorList: MutableList<RespDoctorRecommend.Doctor>) {
                view?.showLoading(false)
                view?.onDoctorRecommend(respDoctorList)
            }

            override fun doctorRecommendFail(error: BaseError.Error) {
                view?.showLoading(false)
                // The handler's return value is not used here; the toast text comes from
                // error.msg.
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
                // Both failure paths end with onDoctorRecommendError, so the view is told the list
                // is unavailable; the banner and live requests give no such signal.
                view?.onDoctorRecommendError()
            }

            override fun doctorRecommendError(t: Throwable) {
                view?.showLoading(false)
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
                view?.onDoctorRecommendError()
            }

        })
    }

    /**
     * adType goes to the model and is passed back with the result in onBannerData, so the view can
     * tell which banner set arrived when several types are loaded.
     */
    fun loadBanner(adType: String) {
        view?.showLoading(true)
        homeModel.requestBannerData(adType, object : HomeModel.OnBannerDataListener {
            override fun bannerDataSuccess(bannerList: MutableList<RespBannerData.BannerData>) {
                // The list is delivered before the indicator is hidden, the reverse of the other
                // success callbacks.
                view?.onBannerData(adType, bannerList)
                view?.showLoading(false)
            }

            override fun bannerDataFail(error: BaseError.Error) {
                view?.showLoading(false)
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun bannerError(t: Throwable) {
                view?.showLoading(false)
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }

    /**
     * 加载直播数据
     */
    fun loadLiveData() {
        view?.showLoading(true)
        homeModel.loadLiveData(object : HomeModel.OnLiveDataListener {
            override fun liveDataSuccess(liveData: RespLiveData) {
                view?.showLoading(false)
                view?.onLiveData(liveData)
            }

            override fun liveDataFail(error: BaseError.Error) {
                view?.showLoading(false)
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            // Like the other failure paths, this clears the indicator first and then shows the
            // converted exception text.
            override fun liveError(t: Throwable) {
                view?.showLoading(false)
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }

}
