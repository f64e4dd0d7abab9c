/*
 * Issues two independent requests through VideoDiagnoseHyListModel for a doctor and hospital and
 * reports to IVideoDiagnoseHyListView. requestHyDate yields a list of DateInfo, while
 * requestDoctorHyInfo also takes a hyDate string and yields an entity whose hyinfo field reaches
 * the view. Both follow the same three-way pattern: success passes the data on, a service failure
 * is handed to ServiceExceptionUtil and then toasted, and a thrown error is toasted as text from
 * NetExceptionUtil.
 */
package com.calraria.video.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespHyDateEntity
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.video.mvp.IVideoDiagnoseHyListView
import com.calraria.video.mvp.m.VideoDiagnoseHyListModel
import javax.inject.Inject

class VideoDiagnoseHyListPresenter @Inject constructor(private val registrationHyListModel: VideoDiagnoseHyListModel) :
    BasePresenter<IVideoDiagnoseHyListView>() {

    /**
     * hyDate is passed to the model exactly as given, and the success callback forwards only the
     * entity's hyinfo field, not the whole entity.
     */
    fun loadHyList(doctorId: String, hospitalId: String, hyDate: String) {
        registrationHyListModel.requestDoctorHyInfo(
            doctorId,
            hospitalId,
            hyDate,
            object : VideoDiagnoseHyListModel.OnDoctorHyInfoListener {
                override fun onHyInfoSuccess(data: RespHyInfoEntgity) {
                    getView()?.onHyListData(data.hyinfo)
                }

                override fun onHyInfoFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                override fun onHyInfoError(t: Throwable) {
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }

    /**
     * Unlike loadHyList, this success callback already receives the unwrapped DateInfo list, which
     * goes to the view unchanged, empty lists included.
     */
    fun loadDoctorHyDate(doctorId: String, hospitalId: String) {
        registrationHyListModel.requestHyDate(
            doctorId,
            hospitalId,
            object : VideoDiagnoseHyListModel.OnHyDateListener {
                override fun onHyDateSuccess(data: List<RespHyDateEntity.DateInfo>) {
                    getView()?.onHyDateData(data)
                }

                override fun onHyDateFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    getView()?.showToast(error.msg)
                }

                override fun onHyDateError(t: Throwable) {
                    getView()?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
    }

}
