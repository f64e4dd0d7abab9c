/*
 * Shows one doctor's appointment slots at one hospital as a list, with a header date filter, and
 * routes a chosen slot to the registration screen. onActivityCreated attaches the fragment to the
 * presenter, registers it for login events, reads the doctor id and builds the list. setHospitalId
 * should come after that, because it sends the stored doctor id when it asks for the slot list and
 * the slot dates. The presenter answers through onHyListData and onHyDateData. Date results become
 * tagged calendar cells, and picking a day that has slots reloads the list for that day.
 */
package com.calraria.service_registration.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.calraria.baselibrary.dialog.FiltrateCalender
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.dialog.PopupCalender
import com.calraria.baselibrary.engine.loginEngine.ILoginBackCall
import com.calraria.baselibrary.engine.loginEngine.LoginNotificationEngine
import com.calraria.baselibrary.engine.loginEngine.OneKeyLoginEngine
import com.calraria.baselibrary.entity.respond.RespHospitalEntity
import com.calraria.baselibrary.entity.respond.RespHyDateEntity
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity
import com.calraria.baselibrary.entity.respond.RespUserInfoEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.calendar.Calendar
import com.calraria.baselibrary.view.calendar.CalenderTagEntity
import com.calraria.service_registration.R
import com.calraria.service_registration.adapter.SourceAdapter
import com.calraria.service_registration.mvp.m.RegistrationHyListModel
import com.calraria.service_registration.mvp.p.RegistrationHyListPresenter
import com.calraria.service_registration.mvp.v.IRegistrationHyListView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 医生号源列表页面
 */
@AndroidEntryPoint
class SourceFragment : Hilt_SourceFragment(), IRegistrationHyListView, SourceAdapter.OnItemRegisterListener,
        FiltrateCalender.OnPopupCalenderListener, PopupCalender.OnCalendarSelectListener,
        ILoginBackCall {

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    /**
     * Backing list handed to SourceAdapter; onHyListData clears and refills this same instance so
     * the adapter sees the new rows after notifyDataSetChanged.
     */
    private val mHyInfo = mutableListOf<RespHyInfoEntgity.Hyinfo>()
    private var mSourceAdapter: SourceAdapter? = null
    private var mPopupCalender: PopupCalender? = null
    private var mFiltrateCalender: FiltrateCalender? = null
    /**
     * Slot tapped last, kept so onLoginSuccess can finish the navigation once login completes.
     */
    private var mClickHyInfo: RespHyInfoEntgity.Hyinfo? = null


    @Inject
    lateinit var registrationHyListPresenter: RegistrationHyListPresenter

    @Inject
    lateinit var mRegistrationHyListModel: RegistrationHyListModel

    private var mHospital: RespHospitalEntity.Hospital? = null

    /**
     * Stays empty until onActivityCreated reads "doctorId" from the arguments; setHospitalId and
     * the navigation calls send whatever it holds.
     */
    private var mDoctorId: String = ""
    private var mHeaderView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return View.inflate(this.requireContext(), R.layout.source_fragment,null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets the model follow this fragment's lifecycle events.
        lifecycle.addObserver(mRegistrationHyListModel)
        //添加登录观察者
        LoginNotificationEngine.loginStateChangeMap.put(javaClass.simpleName, this)

        registrationHyListPresenter.attachView(this)

        // Without arguments the method returns before initView, so the adapter and both calendars
        // stay null.
        arguments ?: return
        mDoctorId = arguments?.getString("doctorId")!!
        initView()
    }

    private fun initView() {

        // The popup gets this fragment as its select listener, so day picks arrive in
        // onCalendarSelect.
        mPopupCalender = PopupCalender(requireContext(), this);
        requireView().findViewById<RecyclerView>(R.id.mRvRegisterSource).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mSourceAdapter = SourceAdapter(mHyInfo,this)
        // The header holds the FiltrateCalender, whose listener calls showFiltrateCalender to open
        // or close the popup.
        mHeaderView = View.inflate(this@SourceFragment.requireContext(),R.layout.header_source_layout,null)
        mFiltrateCalender = mHeaderView!!.findViewById<FiltrateCalender>(R.id.mFiltrateCalender);
        mFiltrateCalender?.let { it.setOnPopupCalenderListener(this@SourceFragment) }
        mSourceAdapter!!.addHeaderView(mHeaderView!!)

        // However the popup closes, the header filter is told to change state, so the two stay in
        // step.
        mPopupCalender?.setOnDismissListener {
            mFiltrateCalender?.stateChange()
        }

        requireView().findViewById<RecyclerView>(R.id.mRvRegisterSource).adapter = mSourceAdapter
    }

    override fun onHyListData(hyInfoListData: MutableList<RespHyInfoEntgity.Hyinfo>) {
        mHyInfo.clear()
        hyInfoListData.map {
            // Every slot row is marked as view type 1.
            it.setTypeView(1)
        }
        val headerHyInfo = RespHyInfoEntgity.Hyinfo();
        headerHyInfo.setTypeView(0)
        headerHyInfo.setTitle(mHospital?.getHospital_name())
        // A type 0 row titled with the hospital name goes in at index 0, so three slots give the
        // adapter four items; this also modifies the caller's list.
        hyInfoListData.add(0,headerHyInfo);
        mHyInfo.addAll(hyInfoListData)
        mSourceAdapter?.notifyDataSetChanged()
    }

    override fun onHyDateData(data: MutableList<RespHyDateEntity.DateInfo>) {
        // With no dates the filter is hidden, and the popup keeps whatever data it was given
        // before.
        if (data.size <= 0) {
            mFiltrateCalender?.setVisibility(View.GONE)
            return
        }
        mFiltrateCalender?.setVisibility(View.VISIBLE)
        //将日期解析
        val calender = HashMap<String, Calendar>()
        data.map {
            // The date must split on "-" into at least three integer parts read as year, month and
            // day; otherwise toInt or the index throws.
            val split = it.getDate().split("-")
            val calenderTagEntity = CalenderTagEntity();
            // Status "0", "1", "2" and "-1" map to none, have, full and will; any other status
            // leaves the tag type unset.
            when (it.getStatus()) {
                "0" -> {
                    calenderTagEntity.setType("none")
                }
                "1" -> {
                    calenderTagEntity.setType("have")
                }
                "2" -> {
                    calenderTagEntity.setType("full")
                }
                "-1" -> {
                    calenderTagEntity.setType("will")
                }
            }
            // The tag is stored as JSON in the cell's data string, and onCalendarSelect parses it
            // back.
            val hyCalendar = mPopupCalender?.getHyCalendar(
                split[0].toInt(),
                split[1].toInt(),
                split[2].toInt(),
                -1194643,
                "",Gson().toJson(calenderTagEntity)
            )
            // Cells are keyed by the calendar's toString, so two cells with the same string keep
            // only the last one.
            calender.put(hyCalendar.toString(), hyCalendar!!)
        }

        //设置日历数据
        mPopupCalender?.distributionData(calender)


    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The dialog is shown in the child fragment manager, tagged with this class's simple
            // name.
            mLoadingDialog.show(childFragmentManager, this@SourceFragment::class.java.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    /**
     * 加载医生在所选医院的坐诊信息
     */
    fun setHospitalId(hospital: RespHospitalEntity.Hospital) {
        this.mHospital = hospital;

        // Passes an empty date here, whereas onCalendarSelect passes a specific day.
        registrationHyListPresenter.loadHyList(mDoctorId,hospital.getHospital_id()!!,"")
        registrationHyListPresenter.loadDoctorHyDate(mDoctorId,hospital.getHospital_id()!!)
    }

    override fun onItemRegisterClick(hyInfo: RespHyInfoEntgity.Hyinfo) {
        this.mClickHyInfo = hyInfo
        // When logged in, navigates straight away; otherwise the slot stays in mClickHyInfo for
        // onLoginSuccess.
        if (isLogin()){
            ARouter.getInstance().build("/registration/register_center")
                .withString("doctorId", mDoctorId)
                .withString("date", hyInfo.getDate())
                .withString("period", hyInfo.getPeriod())
                .withString("hospitalId", mHospital?.getHospital_id()!!)
                .navigation()
        }else{
            // The entry key LOGIN_HY_DETAIL_SUBMIT is what onLoginSuccess matches to resume.
            OneKeyLoginEngine().init().toLogin(LOGIN_HY_DETAIL_SUBMIT);
        }
    }

    override fun showFiltrateCalender(isShow: Boolean) {
        if (isShow){
            mPopupCalender?.showAsDropDown(mFiltrateCalender!!, 0, 0)
        }else{
            mPopupCalender?.dismiss()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding, losing user visibility and pausing all dismiss the popup, so it does not stay
        // over other screens.
        if (hidden){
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
        // Removes the entry added in onActivityCreated; the key is the simple class name, so
        // instances of this class share a single map entry.
        LoginNotificationEngine.loginStateChangeMap.remove(javaClass.simpleName)
    }

    override fun onCalendarSelect(calendar: Calendar?) {
        // A scroll event only moves the popup's current date and loads nothing.
        if (calendar!!.isScrool){
            mPopupCalender?.setCurrDate(calendar)
            return;
        }
        // Days that got no tag in onHyDateData carry no JSON and only show a "no slots" toast.
        if (TextUtils.isEmpty(calendar.getJsonData())) {
            ToastUtil.show("当天无号")
            return
        }

        //格式化成对应的数据，进行过滤
        val fromJson =
            Gson().fromJson(calendar.getJsonData(), CalenderTagEntity::class.java)
        when (fromJson.getType()) {
            "none" -> {

            }
            "have" -> {
                //查询当天的号情
                val year = calendar.getYear()
                val month = calendar.getMonth()
                val day = calendar.getDay()
                // Pads month and day to two digits, so month 3 and day 7 give a date ending in
                // -03-07.
                val monthStr = if (month < 10) "0$month" else "$month"
                val dayStr = if (day < 10) "0$day" else "$day"
                registrationHyListPresenter.loadHyList(
                    mDoctorId,
                    mHospital?.getHospital_id()!!,
                    "$year-$monthStr-$dayStr"
                )
                // The popup closes only after a pick of type have; a none day does nothing and
                // leaves it open.
                mPopupCalender?.dismiss()
            }
            "full" -> {
                ToastUtil.show("当天已约满，您可以更换日期再预约")
            }
            "will" -> {
                ToastUtil.show("请您耐心等待放号")
            }
        }
    }

    override fun onLoginSuccess(enter: String) {
        when(enter){
            // Resumes the tap saved in mClickHyInfo; other entry keys are ignored.
            LOGIN_HY_DETAIL_SUBMIT->{
                ARouter.getInstance().build("/registration/register_center")
                    .withString("doctorId", mDoctorId)
                    .withString("date", mClickHyInfo?.getDate())
                    .withString("period", mClickHyInfo?.getPeriod())
                    .withString("hospitalId", mHospital?.getHospital_id()!!)
                    .navigation()
            }
        }
    }

    override fun onLoginUserInfo(enter: String, userInfo: RespUserInfoEntity.UserInfo) {
    }

    override fun onQuitLogin() {
    }

    companion object{
        /**
         * Shared key passed to toLogin and matched in onLoginSuccess.
         */
        const val LOGIN_HY_DETAIL_SUBMIT = "hyDetailSubmit";
    }
}
