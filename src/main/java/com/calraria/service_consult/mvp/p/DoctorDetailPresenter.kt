/*
 * Forwards a doctor page's data requests to the injected DoctorDetailModel and routes each
 * callback back to the attached view. Services, detail, videos, articles and the in-progress order
 * check each run as an independent request with its own anonymous listener. Each load method only
 * starts a request and results arrive later, so every view call goes through getView()?, which
 * does nothing if no view is attached. Business failures go to ServiceExceptionUtil.handler, and
 * transport failures become toast text through NetExceptionUtil.exceptionHandler. Only the detail
 * request shows and hides the loading indicator.
 */
package com.calraria.service_consult.mvp.p

import com.calraria.baselibrary.entity.DoctorServiceEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespArticleEntity
import com.calraria.baselibrary.entity.respond.RespCheckHaveOrderEntity
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespVideoEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_consult.mvp.m.DoctorDetailModel
import com.calraria.service_consult.mvp.m.public_interface.OnArticleListener
import com.calraria.service_consult.mvp.m.public_interface.OnDoctorDetailListener
import com.calraria.service_consult.mvp.v.IDoctorDetailView
import javax.inject.Inject

class DoctorDetailPresenter @Inject constructor(
        private var onDoctorDetailModel: DoctorDetailModel
) : BasePresenter<IDoctorDetailView>() {


    /**
     * Business failures here go only to ServiceExceptionUtil.handler with no toast of error.msg,
     * unlike the video and article loads. Transport errors are still shown as a toast.
     */
    fun loadDoctorService(doctorId: String) {
        onDoctorDetailModel.requestDoctorService(doctorId, object : DoctorDetailModel.OnDoctorServiceListener {
            override fun doctorServiceSuccess(list: List<DoctorServiceEntity.Service>) {
                getView()?.onDoctorServiceList(list)
            }

            override fun doctorServiceFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
            }

            override fun doctorServiceError(error: Throwable?) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(error))
            }
        })
    }

    fun loadDoctorDetail(id: String) {
        // The indicator is shown before the request and hidden first in each of the three
        // callbacks, so any outcome clears it. A new callback path must also call
        // showLoading(false), or the indicator stays visible.
        getView()?.showLoading(true)
        onDoctorDetailModel.requestDoctorDetail(id, object : OnDoctorDetailListener {
            override fun onDoctorDetail(data: RespDoctorDetail) {
                getView()?.showLoading(false)
                getView()?.onDoctorDetail(data)
            }

            // A business failure is both passed to the shared handler and shown to the user as a
            // toast of its msg.
            override fun onDoctorDetailFail(error: BaseError.Error) {
                getView()?.showLoading(false)
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onDoctorDetailError(t: Throwable) {
                getView()?.showLoading(false)
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })

    }

    fun loadDoctorVideo(doctorId: String) {
        onDoctorDetailModel.requestDoctorVideo(doctorId, object : DoctorDetailModel.OnDoctorVideoListener {
            override fun onDoctorVideo(dataList: List<RespVideoEntity.Video>) {
                getView()?.onDoctorVideo(dataList)
            }

            override fun onDoctorVideoFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onDoctorVideoError(t: Throwable) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }

    fun loadArticle(doctorId: String) {
        onDoctorDetailModel.requestArticle(doctorId, object : OnArticleListener {
            override fun onArticleSuccess(dataList: List<RespArticleEntity.Article>) {
                getView()?.onArticleList(dataList)
            }

            override fun onArticleFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                getView()?.showToast(error.msg)
            }

            override fun onArticleError(t: Throwable) {
                getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }

    /**
     * Asks the model whether an order for this doctor is still in progress. The model answers
     * either with a flag and optional data or with a plain message string.
     */
    fun checkHaveOrderIng(doctorId: String) {
        onDoctorDetailModel.checkOrderIng(doctorId,object : DoctorDetailModel.OnOrderIngListener {
            override fun onOrdering(isHaveIng: Boolean, data: RespCheckHaveOrderEntity?) {
                // A true flag requires non-null data, because !! throws otherwise. A false flag
                // always passes null to the view and discards any data that came with it.
                if (isHaveIng){
                    getView()?.onOrdering(true, data!!)
                }else
                    getView()?.onOrdering(false, null)
            }

            // This listener receives a ready message string, so it is shown as-is without either
            // exception utility.
            override fun onError(msg: String) {
                getView()?.showToast(msg)
            }
        })
    }



}
