/*
 * Shows one doctor's video-consultation slots at one hospital, with a popup calendar that filters
 * the list by date. onActivityCreated attaches the presenter, registers for login callbacks, reads
 * doctorId and builds the list with its date-filter header. An outside caller then passes a
 * hospital to setHospitalId, which asks the presenter for slots and per-day availability; the
 * presenter answers through onHyListData and onHyDateData. Tapping a slot either navigates to the
 * video screen or starts login, and onLoginSuccess finishes that navigation using the remembered
 * slot.
 */
package com.calraria.video.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.calraria.baselibrary.dialog.FiltrateCalender
import com.calraria.baselibrary.dialog.FiltrateCalender.OnPopupCalenderListener
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.dialog.PopupCalender
import com.calraria.baselibrary.dialog.PopupCalender.OnCalendarSelectListener
import com.calraria.baselibrary.engine.loginEngine.ILoginBackCall
import com.calraria.baselibrary.engine.loginEngine.LoginNotificationEngine
import com.calraria.baselibrary.engine.loginEngine.OneKeyLoginEngine
import com.calraria.baselibrary.entity.respond.RespHospitalEntity.Hospital
import com.calraria.baselibrary.entity.respond.RespHyDateEntity.DateInfo
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity.Hyinfo
import com.calraria.baselibrary.entity.respond.RespUserInfoEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.calendar.Calendar
import com.calraria.baselibrary.view.calendar.CalenderTagEntity
import com.calraria.video.R
import com.calraria.video.adapter.SourceAdapter
import com.calraria.video.adapter.SourceAdapter.OnItemRegisterListener
import com.calraria.video.mvp.IVideoDiagnoseHyListView
import com.calraria.video.mvp.m.VideoDiagnoseHyListModel
import com.calraria.video.mvp.p.VideoDiagnoseHyListPresenter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.source_fragment.*
import javax.inject.Inject

@AndroidEntryPoint
class VideoDiagnoseSourceFragment : Hilt_VideoDiagnoseSourceFragment(), IVideoDiagnoseHyListView,
    OnItemRegisterListener, OnPopupCalenderListener,
    OnCalendarSelectListener, ILoginBackCall {

    companion object {
        /**
         * Entry tag passed to the login flow and matched in onLoginSuccess, so only logins started
         * here resume navigation.
         */
        const val LOGIN_HY_DETAIL_SUBMIT = "hyDetailSubmit"
    }

    private var mDoctorId = ""

    @Inject
    lateinit var mRegistrationHyListModel: VideoDiagnoseHyListModel

    @Inject
    lateinit var registrationHyListPresenter: VideoDiagnoseHyListPresenter
    private var mSourceAdapter: SourceAdapter? = null
    /**
     * The adapter receives this same list instance, so clearing and refilling it followed by
     * notifyDataSetChanged is how the display is refreshed.
     */
    private var mHyInfo: MutableList<RespHyInfoEntgity.Hyinfo> = ArrayList()

    private var mHeaderView: View? = null
    private var mFiltrateCalender: FiltrateCalender? = null
    private var mPopupCalender: PopupCalender? = null
    private var mHospital: Hospital? = null
    /**
     * Holds the tapped slot while login is in progress, because onLoginSuccess receives only the
     * entry tag.
     */
    private var mClickHyInfo: Hyinfo? = null

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(requireContext()).inflate(R.layout.source_fragment, null, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycle.addObserver(mRegistrationHyListModel)
        // The key is the simple class name, so a second instance of this fragment replaces the
        // first entry; onDestroy removes it.
        LoginNotificationEngine.loginStateChangeMap[javaClass.simpleName] = this
        registrationHyListPresenter.attachView(this)
        // Without arguments initView is skipped, leaving the adapter, header and popup calendar
        // null, so later data callbacks do nothing visible.
        if (arguments == null) {
            return
        }
        mDoctorId = arguments?.getString("doctorId")!!
        initView()
    }

    private fun initView() {
        mPopupCalender = PopupCalender(requireContext(), this)
        mRvRegisterSource.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mSourceAdapter = SourceAdapter(mHyInfo, this)
        // The header row carries the date filter, whose open/close state drives
        // showFiltrateCalender.
        mHeaderView = LayoutInflater.from(requireContext()).inflate(R.layout.header_source_layout, null, false)
        mFiltrateCalender = mHeaderView?.findViewById(R.id.mFiltrateCalender)
        mFiltrateCalender?.setOnPopupCalenderListener(this)
        mSourceAdapter?.addHeaderView(mHeaderView!!)
        // Whichever path closes the popup, the filter is told so its state matches.
        mPopupCalender?.setOnDismissListener {
            mFiltrateCalender?.stateChange()
        }
        mRvRegisterSource.setAdapter(mSourceAdapter)
    }

    /**
     * Marks every slot as view type 1 and inserts a type-0 title row with the hospital name at
     * index 0, so three slots become four rows. The incoming list itself is mutated before being
     * copied.
     */
    override fun onHyListData(hyInfoListData: MutableList<Hyinfo>) {
        mHyInfo.clear()
        for (hyinfo in hyInfoListData) {
            hyinfo.setTypeView(1)
        }
        val hos = Hyinfo()
        hos.setTypeView(0)
        hos.setTitle(mHospital?.getHospital_name())
        hyInfoListData.add(0, hos)
        mHyInfo.addAll(hyInfoListData)
        mSourceAdapter?.notifyDataSetChanged()
    }

    override fun onHyDateData(data: List<DateInfo>) {
        // No availability data hides the date filter entirely.
        if (data.size <= 0) {
            mFiltrateCalender?.setVisibility(View.GONE)
            return
        }
        mFiltrateCalender?.setVisibility(View.VISIBLE)
        val map = HashMap<String, Calendar>()
        for (dateInfo in data) {
            // Expects a year-month-day string split on dashes into three integers for the calendar
            // cell.
            val dateSplit = dateInfo.getDate().split("-")
            val tagEntity = CalenderTagEntity()
            // Status codes become tag types; a status outside these four leaves the type unset,
            // and onCalendarSelect then ignores that day.
            when (dateInfo.getStatus()) {
                "0" -> tagEntity.setType("none")
                "1" -> tagEntity.setType("have")
                "2" -> tagEntity.setType("full")
                "-1" -> tagEntity.setType("will")
            }
            val hyCalendar = mPopupCalender?.getHyCalendar(
                    dateSplit[0].toInt(),
                    dateSplit[1].toInt(),
                    dateSplit[2].toInt(),
                    -1194643,
                    "",
                    Gson().toJson(tagEntity))
            // Days are keyed by the calendar's string form before being handed to the popup in one
            // batch.
            map[hyCalendar.toString()] = hyCalendar!!
        }
        mPopupCalender?.distributionData(map)
    }

    /**
     * The same injected dialog is shown under this class's name and dismissed when loading ends.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            mLoadingDialog!!.show(childFragmentManager, javaClass.simpleName)
            return
        }
        mLoadingDialog!!.dismiss()
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    /**
     * An empty date loads slots for all dates; the second call fetches the per-day tags used by
     * the calendar. mDoctorId must already be read from arguments.
     */
    fun setHospitalId(hospital: Hospital) {
        mHospital = hospital
        registrationHyListPresenter.loadHyList(mDoctorId, hospital.getHospital_id(), "")
        registrationHyListPresenter.loadDoctorHyDate(mDoctorId, hospital.getHospital_id()!!)
    }

    override fun onItemRegisterClick(hyInfo: Hyinfo) {
        mClickHyInfo = hyInfo
        //判断是否已经登录
        if (isLogin()) {
            // Passes doctor, slot date, period and hospital as route extras to the video screen.
            ARouter.getInstance().build("/video/video_center")
                    .withString("doctorId", mDoctorId)
                    .withString("date", hyInfo.getDate())
                    .withString("period", hyInfo.getPeriod())
                .withString("hospitalId", mHospital?.getHospital_id()!!)
                    .navigation()
        } else {
            // On success the login engine calls back onLoginSuccess with this tag.
            OneKeyLoginEngine().init().toLogin(LOGIN_HY_DETAIL_SUBMIT)
        }
    }

    override fun showFiltrateCalender(isShow: Boolean) {
        if (isShow) {
            mPopupCalender?.showAsDropDown(mFiltrateCalender!!, 0, 0)
        } else {
            mPopupCalender?.dismiss()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // The popup is closed when the fragment is hidden, made invisible in a pager, or
            // paused, so it does not stay over another screen.
            mPopupCalender?.dismiss()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            mPopupCalender?.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        mPopupCalender?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginNotificationEngine.loginStateChangeMap.remove(javaClass.simpleName)
    }

    override fun onCalendarSelect(calendar: Calendar?) {
        // Scrolling only moves the calendar's current date; a tap is resolved from the JSON tag
        // stored on the day.
        when (calendar!!.isScrool()) {
            true -> mPopupCalender?.setCurrDate(calendar)
            false -> if (TextUtils.isEmpty(calendar.getJsonData())) {
                ToastUtil.show("当天无号")
            } else {
                val tagEntity = Gson().fromJson(calendar.getJsonData(), CalenderTagEntity::class.java)
                when (tagEntity.getType()) {
                    "have" -> {
                        val year = calendar.getYear()
                        val month = calendar.getMonth()
                        val day = calendar.getDay()
                        // Month and day are zero-padded, so month 3 and day 7 give "year-03-07",
                        // while 11 stays "11".
                        registrationHyListPresenter.loadHyList(mDoctorId, mHospital?.getHospital_id()!!,
                            "$year-${if (month < 10) "0$month" else month}-${if (day < 10) "0$day" else day}")
                        // The popup closes only after a day with open slots reloads the list;
                        // full, pending and empty days show a toast and keep it open.
                        mPopupCalender?.dismiss()
                    }
                    "full" -> ToastUtil.show("当天已约满，您可以更换日期再预约")
                    "will" -> ToastUtil.show("请您耐心等待放号")
                    else -> {
                    }
                }
            }
        }
    }

    override fun onLoginSuccess(enter: String) {
        when(enter) {
            // Rebuilds the same route as onItemRegisterClick from the slot saved before login.
            LOGIN_HY_DETAIL_SUBMIT ->
                ARouter.getInstance().build("/video/video_center")
                    .withString("doctorId", mDoctorId)
                    .withString("date", mClickHyInfo?.getDate())
                    .withString("period", mClickHyInfo?.getPeriod())
                    .withString("hospitalId", mHospital?.getHospital_id()!!)
                    .navigation()
        }
    }

    override fun onLoginUserInfo(enter: String, userInfo: RespUserInfoEntity.UserInfo) {

    }

    override fun onQuitLogin() {

    }

}
