/*
 * Passes three query maps to LiveListInnerModel and relays its listener callbacks to
 * ILiveListInnerView. On success the view gets the list. A server error is handled by
 * ServiceExceptionUtil and its msg is toasted. A thrown error is toasted as the text
 * NetExceptionUtil derives from it.
 */
package com.calraria.medical_live.mvp.p

import com.calraria.baselibrary.entity.live.LiveListEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.medical_live.mvp.m.LiveListInnerModel
import com.calraria.medical_live.mvp.v.ILiveListInnerView
import java.util.HashMap
import javax.inject.Inject

class LiveListInnerPresenter
@Inject constructor(private val liveListInnerModel: LiveListInnerModel) :
        BasePresenter<ILiveListInnerView>() {

    // mapIng, mapWill and mapEnd are forwarded in that order and are neither read nor changed
    // here.
    fun loadLiveList(mapIng: HashMap<String, String>, mapWill: HashMap<String, String>, mapEnd: HashMap<String, String>) {

        liveListInnerModel.requestLiveListData(mapIng, mapWill, mapEnd, object : LiveListInnerModel.OnLiveListListener {
            override fun onLiveList(liveData: List<LiveListEntity.LiveList>) {
                view?.liveListData(liveData)
            }

            override fun onLiveListFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun onLiveListError(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })

    }

}
