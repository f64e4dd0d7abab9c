/*
 * Loads four sets of home data: recommended departments, recommended doctors, banners and live
 * data. Each comes from one home-service call whose result is cast to its own response type and
 * routed to a matching three-callback listener for success, server error or stream failure. All
 * four subscriptions share mDisposableList, which onDestroy passes to the base destroyDisposed
 * when the observed lifecycle reaches ON_DESTROY. The javax.inject constructor lets a
 * dependency-injection graph create the model. The four loaders are independent of one another and
 * may be called in any order, each adding its own subscription.
 */
package com.calraria.client.mvp.m.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.RespRecommendDepartmentEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespBannerData
import com.calraria.baselibrary.entity.respond.RespDoctorRecommend
import com.calraria.baselibrary.entity.respond.RespLiveData
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class HomeModel @Inject constructor() : BaseLifecycleObserver {
   private val mDisposableList: MutableList<Disposable> = ArrayList()

   override fun destroyDisposed(list: MutableList<Disposable>?) {
      super.destroyDisposed(list)
   }

   /**
    * 推荐科别
    */
   fun loadRecommendDepartment(listener: OnRecommendDepartmentListener) {
      // An empty string is sent as the request argument. On success only the department list
      // reaches the listener, while the failure branch passes the response itself, cast to
      // BaseError, rather than its error field. This stream's error handler prints no stack trace.
      val recommendDepartment = RetrofitUtils.getHomeService().recommendDepartment("")
         .compose(RetrofitUtils.io2UIThread()).subscribe({ data ->
            if ((data.response as RespRecommendDepartmentEntity).error == null) {
               val department = (data.response as RespRecommendDepartmentEntity).department
               listener.recommendDepartment(department)
            } else {
               listener.recommendDepartmentFail(data.response as BaseError)
            }
         }, { e ->
            listener.recommendDepartmentError(e)
         }
         )
      mDisposableList.add(recommendDepartment)

   }

   /**
    * 加载推荐
    */
   fun loadRecommend(onDoctorRecommendListener: OnDoctorRecommendListener) {
      // Checks the error field before success, the reverse of the other loaders. Either way
      // exactly one of fail or success fires per emission, and success receives only the doctor
      // list.
      val docRecommend = RetrofitUtils
         .getHomeService()
         .doctorRecommend("")
         .compose(RetrofitUtils.io2UIThread())
         .subscribe({ data ->
            if ((data.response as RespDoctorRecommend).error != null) {
               val error = (data.response as RespDoctorRecommend).error
               onDoctorRecommendListener.doctorRecommendFail(error)
            } else {
               val doctor = (data.response as RespDoctorRecommend).doctor
               onDoctorRecommendListener.doctorRecommendSuccess(doctor)
            }
         }, { e ->
            onDoctorRecommendListener.doctorRecommendError(e)
            e.printStackTrace()
         })
      mDisposableList.add(docRecommend)
   }

   /**
    * 加载广告
    */
   fun requestBannerData(adType: String, onBannerDataListener: OnBannerDataListener) {
      // adType is the only argument any loader forwards from its caller, since the others send an
      // empty string. A failure is printed before bannerError is called.
      val bannerData = RetrofitUtils.getHomeService().bannerData(adType)
         .compose(RetrofitUtils.io2UIThread())
         .subscribe({ data ->
            if ((data.response as RespBannerData).error == null) {
               val banner = (data.response as RespBannerData).banner
               onBannerDataListener.bannerDataSuccess(banner)
            } else {
               val error = (data.response as RespBannerData).error
               onBannerDataListener.bannerDataFail(error)
            }
         }
         ) { t -> t.printStackTrace()
            onBannerDataListener.bannerError(t) }
      mDisposableList.add(bannerData)
   }


   /**
    * 加载liveData数据
    */
   fun loadLiveData(onLiveDataListener: OnLiveDataListener) {
      // Success passes the whole RespLiveData rather than one extracted field, so the listener
      // reads its parts itself.
      val bannerData = RetrofitUtils.getHomeService().liveData("")
         .compose(RetrofitUtils.io2UIThread())
         .subscribe({ data ->
            if ((data.response as RespLiveData).error == null) {
               onLiveDataListener.liveDataSuccess(data.response as RespLiveData)
            } else {
               val error = (data.response as RespLiveData).error
               onLiveDataListener.liveDataFail(error)
            }

         }) { t ->
            t.printStackTrace()
            onLiveDataListener.liveError(t)
         }

      mDisposableList.add(bannerData)
   }

   @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
   fun onDestroy() {
      destroyDisposed(mDisposableList)
   }

   /**
    * 推荐科别
    */
   interface OnRecommendDepartmentListener {
      fun recommendDepartment(recommendDepartment: MutableList<RespRecommendDepartmentEntity.Department>)
      fun recommendDepartmentFail(error: BaseError)
      fun recommendDepartmentError(e: Throwable)
   }

   /**
    * 医生推荐
    */
   interface OnDoctorRecommendListener {
      fun doctorRecommendSuccess(respDoctorList: MutableList<RespDoctorRecommend.Doctor>)
      fun doctorRecommendFail(error: BaseError.Error)
      fun doctorRecommendError(t: Throwable)
   }

   /**
    * 主页广告Banner回参
    */
   interface OnBannerDataListener {
      fun bannerDataSuccess(bannerList: MutableList<RespBannerData.BannerData>)
      fun bannerDataFail(error: BaseError.Error)
      fun bannerError(t: Throwable)
   }

   /**
    * Follows the same three outcomes as the other listeners, but its success callback carries the
    * full response object.
    */
   interface OnLiveDataListener {
      fun liveDataSuccess(liveData: RespLiveData)
      fun liveDataFail(error: BaseError.Error)
      fun liveError(t: Throwable)
   }

}
