/*
 * Shows a doctor's room screen: the doctor's profile, a list of that doctor's bookable slots, and
 * a calendar popup for filtering slots by day. The activity attaches itself to the injected
 * presenter, which loads the doctor detail, the slot list and the date statuses. The presenter
 * reports these back through onDoctorInfo, onHyInfo and onHyDateData. Tapping a slot opens the
 * subscribe screen, or starts one-key login first and resumes from onLoginSuccess. Picking a
 * calendar day with status "have" reloads the slot list filtered to that day.
 */
package com.calraria.diagnose.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.FiltrateCalender
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.dialog.PopupCalender
import com.calraria.baselibrary.engine.loginEngine.ILoginBackCall
import com.calraria.baselibrary.engine.loginEngine.LoginNotificationEngine
import com.calraria.baselibrary.engine.loginEngine.OneKeyLoginEngine
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespHyDateEntity
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity
import com.calraria.baselibrary.entity.respond.RespUserInfoEntity
import com.calraria.baselibrary.utils.AppUtils
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.ExpandableTextView
import com.calraria.baselibrary.view.TitleView
import com.calraria.baselibrary.view.ViewStatus
import com.calraria.baselibrary.view.calendar.Calendar
import com.calraria.baselibrary.view.calendar.CalenderTagEntity
import com.calraria.diagnose.R
import com.calraria.diagnose.adapter.DiagnoseRoomAdapter
import com.calraria.diagnose.mvp.m.DiagnoseDoctorRoomModel
import com.calraria.diagnose.mvp.p.DiagnoseDoctorRoomPresenter
import com.calraria.diagnose.mvp.v.IRegistrationRoomView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.dp

/**
 * Hilt injects the model, loading dialog and presenter, and ARouter fills mDoctorId from the
 * "doctorId" extra. The activity also acts as listener for the title bar, the slot adapter, both
 * calendar widgets and login state changes.
 */
@AndroidEntryPoint
public class DiagnoseDoctorRoomActivity : Hilt_DiagnoseDoctorRoomActivity(),
    TitleView.OnTitleListener,
    DiagnoseRoomAdapter.OnItemDiagnoseListener, IRegistrationRoomView,
    FiltrateCalender.OnPopupCalenderListener, PopupCalender.OnCalendarSelectListener,
    ILoginBackCall {

    @Inject
    public lateinit var mRegisterRoomModel: DiagnoseDoctorRoomModel

    @Inject
    public lateinit var mLoadingDialog: LoadingDialog

    @Autowired(name = "doctorId")
    @JvmField
    public var mDoctorId: String? = null
    private var mDiagnoseRoomAdapter: DiagnoseRoomAdapter? = null
    /**
     * Handed to the adapter in initView as its backing list; later updates go through setList on
     * the adapter.
     */
    private var mListData: MutableList<RespHyInfoEntgity.Hyinfo> = mutableListOf()

    @Inject
    public lateinit var mDiagnosePresenter: DiagnoseDoctorRoomPresenter
    private var mPopupCalender: PopupCalender? = null
    private var mImgDoctorHeaderPicture: ImageView? = null
    private var mTvDoctorName: TextView? = null
    private var mFiltrateCalender: FiltrateCalender? = null
    private var mTvFollow: TextView? = null
    private var mTvAdmin: TextView? = null
    private var mLinearStar: LinearLayout? = null
    private var mTvHospitalName: TextView? = null
    private var mExpandableTv: ExpandableTextView? = null

    /**
     * Holds the slot tapped before login was required, so onLoginSuccess can still open that
     * slot's subscribe screen.
     */
    private var mHyInfoClick: RespHyInfoEntgity.Hyinfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daignose_room_layout)
        // Must run before mDoctorId is checked; until injection runs, the field is still null.
        ARouter.getInstance().inject(this)
        // Registered under the class's simple name so login results reach onLoginSuccess;
        // onDestroy removes the same key.
        LoginNotificationEngine.loginStateChangeMap
            .put(this::class.java.simpleName, this)
        var mViewStatus = findViewById<ViewStatus>(R.id.mViewStatus)
        mViewStatus.setColor(ContextCompat.getColor(this, R.color.color_main))
        // Ties the model to this activity's lifecycle so it gets lifecycle callbacks.
        lifecycle.addObserver(mRegisterRoomModel)
        var mTitleView = findViewById<TitleView>(R.id.mTitleView)
        mTitleView.setTitleListener(this)
            .setBgColor(AppUtils.getColor(R.color.color_main))
            .setTitleTextColor(AppUtils.getColor(R.color.color_ffffff))
            .setBackIconColor(AppUtils.getColor(R.color.color_ffffff))

        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(false)
            .init()
        // The view is attached before any load call so that presenter callbacks have a target.
        mDiagnosePresenter.attachView(this)
        // Without a doctor id nothing can be loaded, so the screen shows a toast and closes before
        // initView runs.
        if (TextUtils.isEmpty(mDoctorId)) {
            ToastUtil.show("内部错误-doctorID为空")
            finish()
            return
        }
        // initView creates the popup calendar, header views and adapter that the three load
        // callbacks write into, so it must precede the loads.
        initView()
        mDiagnosePresenter.loadDoctorInfo(mDoctorId!!)
        // An empty date string requests slots without a day filter; onCalendarSelect later passes
        // a formatted day.
        mDiagnosePresenter.loadDoctorHyInfo(mDoctorId!!, "")
        mDiagnosePresenter.loadDoctorHyDate(mDoctorId!!)
    }

    private fun initView() {
        mPopupCalender = PopupCalender(this, this)
        var mXRvRegisterTable = findViewById<RecyclerView>(R.id.mXRvRegisterTable)
        mXRvRegisterTable.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The doctor profile is inflated as a separate view and added as the adapter's header, so
        // it scrolls with the slot list.
        val view =
            LayoutInflater.from(this).inflate(R.layout.header_item_diagnose_room_layout, null, false)
        mImgDoctorHeaderPicture = view.findViewById(R.id.mImgDoctorHeaderPicture)
        mTvDoctorName = view.findViewById(R.id.mTvDoctorName)
        mFiltrateCalender = view.findViewById(R.id.mDiagnoseFiltrateCalender)
        mFiltrateCalender?.setOnPopupCalenderListener(this)
        mTvFollow = view.findViewById(R.id.mTvFollow)
        mTvAdmin = view.findViewById(R.id.mTvAdmin)
        mLinearStar = view.findViewById(R.id.mLinearStar)
        mTvHospitalName = view.findViewById(R.id.mTvHospitalName)

        mExpandableTv = view.findViewById(R.id.mExpandableTv)
        // Gives the expandable text an available width of the screen width minus 98 dp, together
        // with a three-line limit.
        mExpandableTv?.initWidth(resources.displayMetrics.widthPixels - 98.dp())
        mExpandableTv?.maxLines = 3
        mExpandableTv?.setHasAnimation(false)
        mExpandableTv?.setCloseInNewLine(false)
        mExpandableTv?.setOpenSuffixColor(ContextCompat.getColor(this, R.color.color_2b8bec))
        mExpandableTv?.setCloseSuffixColor(ContextCompat.getColor(this, R.color.color_2b8beb))
        view.findViewById<TextView>(R.id.mTvNowConsult)
            .setOnClickListener { ARouter.getInstance().build("/consult/consult_doctor_list").navigation() }
        // Closing the popup in any way tells the filter widget to update its own state.
        mPopupCalender?.setOnDismissListener { mFiltrateCalender?.stateChange() }
        mDiagnoseRoomAdapter = DiagnoseRoomAdapter(mListData, this)
        mDiagnoseRoomAdapter?.addHeaderView(view)
        mXRvRegisterTable.adapter = mDiagnoseRoomAdapter
    }

    override fun titleBack() {
        finish()
    }

    /**
     * Called by the adapter when a slot is tapped.
     */
    override fun onItemDiagnoseClick(hyInfo: RespHyInfoEntgity.Hyinfo) {
        mHyInfoClick = hyInfo
        if (isLogin()) {
            ARouter.getInstance().build("/diagnose/diagnose_subscribe_info")
                .withString("hyId", hyInfo.hy_id)
                .navigation()
        } else {
            // DIAGNOSE_INTO tags this login request; onLoginSuccess checks the same tag before
            // navigating.
            OneKeyLoginEngine().init()
                .toLogin(DIAGNOSE_INTO)
        }
    }

    override fun onDoctorInfo(doctorDetail: RespDoctorDetail) {
        // An empty "killed" field hides the expandable text block entirely rather than showing an
        // empty one.
        if (TextUtils.isEmpty(doctorDetail.killed)) {
            mExpandableTv?.setVisibility(View.GONE)
        } else {
            mExpandableTv?.setVisibility(View.VISIBLE)
            val killedStr = doctorDetail.killed
            killedStr?.let {
                mExpandableTv?.setOriginalText(it)
            }

        }
        // Name and "called" are joined with no separator to form the title.
        findViewById<TitleView>(R.id.mTitleView).setTitle(doctorDetail.name + doctorDetail.called)
        Glide.with(this)
            .load(doctorDetail.avatar)
            .placeholder(R.drawable.placeholder_error_doctor)
            .error(R.drawable.placeholder_error_doctor)
            .transform(CircleCrop())
            .into(mImgDoctorHeaderPicture!!)
        mTvDoctorName?.text = doctorDetail.name
        mTvAdmin?.text = doctorDetail.called
        // Institution and department are separated by two tab characters.
        mTvHospitalName?.text = doctorDetail.institution + "\t\t" + doctorDetail.department
        // Clearing first keeps repeated detail callbacks from stacking icons; with star at zero or
        // below the row stays empty.
        mLinearStar?.removeAllViews()
        val star = doctorDetail.star.toInt()
        if (star > 0) {
            // One icon per whole star, so a star value of 3 adds three icons.
            for (i in 0 until star) {
                val imgStar = ImageView(this)
                imgStar.setPadding(0, 0, 2.dp(), 0)
                // Width starts at 0 and is then reset to WRAP_CONTENT with an 8 dp height before
                // the icon is added.
                imgStar.layoutParams = ViewGroup.LayoutParams(0, 8.dp())
                imgStar.scaleType = ImageView.ScaleType.FIT_XY
                imgStar.adjustViewBounds = true
                val layoutParams = imgStar.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = 8.dp()
                imgStar.layoutParams = layoutParams
                imgStar.setImageResource(R.drawable.star_icon)
                mLinearStar?.addView(imgStar)
            }
        }
    }

    override fun onHyInfo(hyInfo: MutableList<RespHyInfoEntgity.Hyinfo>) {
        // Replaces the whole list, both on the first load and on each date-filtered reload.
        mDiagnoseRoomAdapter?.setList(hyInfo)
        // This list is not paged, so loading more is ended right away; passing true hides the end
        // footer.
        mDiagnoseRoomAdapter?.loadMoreModule?.loadMoreEnd(true)
    }

    override fun onHyDateData(data: MutableList<RespHyDateEntity.DateInfo>) {
        // With no date data the filter trigger is hidden and the popup keeps whatever data it
        // already had.
        if (data.size <= 0) {
            mFiltrateCalender?.setVisibility(View.GONE)
            return
        }
        val mapTag = mutableMapOf<String, Calendar>()
        for (index in data) {
            // Dates are split on "-" and read as year, month and day. The parts are parsed with
            // toInt, so a leading zero such as "03" still gives 3.
            val calendarTime = index.date.split("-")
            val tag = CalenderTagEntity()
            // Maps status to the tag type that onCalendarSelect reads back: "0" none, "1" have,
            // "2" full, "-1" will. Any other status leaves the entity's default type.
            when (index.status) {
                "0" -> {
                    tag.type = "none"
                }
                "1" -> {
                    tag.type = "have"
                }
                "2" -> {
                    tag.type = "full"
                }
                "-1" -> {
                    tag.type = "will"
                }

            }
            // The tag is stored as JSON in the calendar's data string, which onCalendarSelect
            // parses back into a CalenderTagEntity.
            val calendar =
                mPopupCalender?.getHyCalendar(
                    calendarTime[0].toInt(),
                    calendarTime[1].toInt(),
                    calendarTime[2].toInt(),
                    0xffedc56d.toInt(), "", Gson().toJson(tag)
                )
            // Entries are keyed by the calendar's string form, so two dates that print the same
            // keep only the last one.
            mapTag.put(calendar.toString(), calendar!!)
        }
        mPopupCalender?.distributionData(mapTag)
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The class's simple name serves as the dialog fragment tag.
            mLoadingDialog.show(supportFragmentManager, this::class.java.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginNotificationEngine.loginStateChangeMap
            .remove(this::class.java.simpleName)
        // Detaching after the login map removal stops the presenter from calling back into a
        // destroyed view.
        mDiagnosePresenter.detachView()
    }

    /**
     * Called by the filter widget to open the popup just below it or to close it.
     */
    override fun showFiltrateCalender(isShow: Boolean) {
        if (isShow) {
            mPopupCalender?.showAsDropDown(mFiltrateCalender!!, 0, 0)
        } else {
            mPopupCalender?.dismiss()
        }
    }

    override fun onCalendarSelect(calendar: Calendar?) {
        // A scroll event only moves the popup's current date and does not count as a day pick.
        if (calendar?.isScrool!!) {
            mPopupCalender?.setCurrDate(calendar)
            return
        }
        // Days without attached JSON have no slots, so a toast is shown.
        if (TextUtils.isEmpty(calendar.jsonData)) {
            ToastUtil.show("当天无号")
        } else {
            // The types "full" and "will" only show a toast, and a day of type "none" does
            // nothing. For example, month 3, day 5 is sent as "03" and "05", while month 11 stays
            // "11".
            when (Gson().fromJson(calendar.jsonData, CalenderTagEntity::class.java).type) {
                "have" -> {
                    // The date filter is year, month and day joined by hyphens, month and day
                    // zero-padded as the slots' dates are. The initial load passes an empty string.
                    mDiagnosePresenter.loadDoctorHyInfo(
                        mDoctorId!!,
                        calendar.year.toString() + "-" + (if (calendar.month < 10) "0" else "") + calendar.month +
                                "-" + (if (calendar.day < 10) "0" else "") + calendar.day
                    )
                    // The popup closes only after a valid day is chosen; its dismiss listener then
                    // updates the filter widget.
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
    }

    override fun onLoginSuccess(enter: String) {
        // Other login entries are ignored, so only a login started from a slot tap navigates here.
        if (DIAGNOSE_INTO == enter) {
            ARouter.getInstance().build("/diagnose/diagnose_subscribe_info")
                .withString("hyId", mHyInfoClick?.hy_id)
                .navigation()
        }
    }

    /**
     * Logout and user-info updates need no action on this screen.
     */
    override fun onQuitLogin() {
    }

    override fun onLoginUserInfo(enter: String, userInfo: RespUserInfoEntity.UserInfo) {
    }

    public companion object {
        /**
         * Tag passed to the login engine and compared in onLoginSuccess to tell this screen's
         * login requests apart.
         */
        public const val DIAGNOSE_INTO: String = "diagnoseInto";
    }
}
