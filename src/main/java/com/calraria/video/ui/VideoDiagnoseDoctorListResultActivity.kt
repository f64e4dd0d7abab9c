/*
 * Shows a searchable, paged list of video-consult doctors that can be filtered by keyword,
 * department and date. Hilt supplies the presenter, model and loading dialog, and the ARouter
 * injector fills in keyword and date from the launching intent before the first request. Every
 * filter change resets mPage to 1 and asks the presenter for a refresh, while reaching the list
 * end increments mPage and asks for a load-more page. The presenter answers through onDoctorList,
 * onDateFiltrate, onDepartmentList, showLoading and showToast. The keyword, date and department
 * fields and mPage are the shared state that each request reads.
 */
package com.calraria.video.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.Constant
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.DateFiltrateEntity
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor.Doctor
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.department.DepartmentScreeningView
import com.calraria.video.R
import com.calraria.video.adapter.DateFiltrateAdapter
import com.calraria.video.adapter.VideoDiagnoseDoctorListAdapter
import com.calraria.video.mvp.m.VideoDiagnoseDoctorListModel
import com.calraria.video.mvp.p.VideoDiagnoseDoctorPresenter
import com.calraria.video.mvp.v.IVideoDiagnoseDoctorView
import com.calraria.video.view.DateFiltrateItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject

@AndroidEntryPoint
class VideoDiagnoseDoctorListResultActivity :
        Hilt_VideoDiagnoseDoctorListResultActivity(),
        VideoDiagnoseDoctorListAdapter.OnDoctorItemClickListener,
        IVideoDiagnoseDoctorView,
        OnLoadMoreListener,
        DepartmentScreeningView.OnDepartmentTabSelectListener,
        TextView.OnEditorActionListener {
    @Inject
    lateinit var mRegistrationDoctorPresenter: VideoDiagnoseDoctorPresenter

    @Inject
    lateinit var mRegistrationDoctorListModel: VideoDiagnoseDoctorListModel

    @Inject
    lateinit var mLoadingDialog: LoadingDialog
    private var mSearchResultAdapter: VideoDiagnoseDoctorListAdapter? = null
    private var mSearchDataList: MutableList<Doctor> = ArrayList()
    private var mHeaderView: View? = null
    var mDateFiltrateAdapter: DateFiltrateAdapter? = null
    /**
     * Holds the last date entries so that a keyword search can reset their selection flags.
     */
    private var mDateList: MutableList<DateFiltrateEntity>? = null
    /**
     * One-based page index: set to 1 on every refresh, incremented by onLoadMore and decremented
     * again when a load-more fails in showToast.
     */
    var mPage = 1
    var mDepartmentId = ""
    @JvmField
    var mKeyWord = ""
    @JvmField
    var mFiltrateDate = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_diagnose_doctor_list_layout)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        // Must run before the first loadRegistrationDoctor call, because it fills mKeyWord and
        // mFiltrateDate from the intent extras that the first request sends.
        ARouter.getInstance().inject(this)
        findViewById<ImageView?>(R.id.mImgBack)?.setOnClickListener { finish() }
        lifecycle.addObserver(mRegistrationDoctorListModel)
        mRegistrationDoctorPresenter.attachView(this)
        initView()
        // The first request is a refresh (isRefresh true, isLoadMore false) for page 1, with the
        // intent's keyword and date and no department.
        mRegistrationDoctorPresenter.loadRegistrationDoctor(true,false,mKeyWord,mFiltrateDate,mPage,mDepartmentId)
        mRegistrationDoctorPresenter.loadDateFiltrate()
        mRegistrationDoctorPresenter.loadDepartmentList()
        findViewById<EditText>(R.id.mEditSearchContent).setOnEditorActionListener(this)
    }

    private fun initView() {
        findViewById<DepartmentScreeningView>(R.id.mRegisterDepartmentView).setOnDepartmentTabSelectListener(this)
        findViewById<RecyclerView>(R.id.mRvConsultDoctor).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mSearchResultAdapter = VideoDiagnoseDoctorListAdapter(mSearchDataList, this)
        // Inflated with a null parent because the adapter owns it as a header; onDateFiltrate
        // fills the date strip inside it later.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.header_item_date_filtrate_layout, null, false)
        mSearchResultAdapter?.addHeaderView(mHeaderView!!)
        mSearchResultAdapter?.loadMoreModule?.isEnableLoadMore = true
        mSearchResultAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        mSearchResultAdapter?.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_layout_registration_doctor, findViewById(R.id.mRvConsultDoctor), false))
        // Keeps the header, and so the date strip, visible while the empty view shows, so a date
        // with no doctors can still be changed.
        mSearchResultAdapter?.headerWithEmptyEnable = true
        findViewById<RecyclerView>(R.id.mRvConsultDoctor).adapter = mSearchResultAdapter
    }

    /**
     * Called by the adapter's load-more module at the list end and requests the next page without
     * a refresh; for example, after page 1 this asks for page 2.
     */
    override fun onLoadMore() {
        mPage++
        mRegistrationDoctorPresenter.loadRegistrationDoctor(false,true,mKeyWord,mFiltrateDate,mPage,mDepartmentId)
    }

    override fun doctorClick(item: Doctor) {
        ARouter.getInstance().build("/video/video_doctor_room").withString("doctorId", item.id).navigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        mRegistrationDoctorPresenter.detachView()
    }

    override fun onDepartmentList(departmentData: List<RespDepartmentEntity.Department>) {
        findViewById<DepartmentScreeningView>(R.id.mRegisterDepartmentView).setDepartmentData(departmentData)
    }

    /**
     * A refresh replaces the whole list; any other result is appended. For a load-more, a
     * non-empty page lets loading continue, and an empty page ends it so that no further pages are
     * requested.
     */
    override fun onDoctorList(isRefresh: Boolean, isLoadMore: Boolean, dataList: List<Doctor>) {
        if (isRefresh) {
            mSearchResultAdapter?.setList(dataList)
        } else {
            if (isLoadMore) {
                if (dataList.size > 0) mSearchResultAdapter?.loadMoreModule?.loadMoreComplete() else mSearchResultAdapter?.loadMoreModule?.loadMoreEnd(false)
            }
            mSearchResultAdapter?.addData(dataList)
        }
    }

    /**
     * This can run more than once; the decoration count check stops dividers from stacking, and a
     * one-span horizontal grid lays the dates out as a single scrolling row.
     */
    override fun onDateFiltrate(dateList: MutableList<DateFiltrateEntity>) {
        mHeaderView?.findViewById<RecyclerView>(R.id.mRvDateFiltrate)?.apply {
            if (itemDecorationCount == 0) addItemDecoration(DateFiltrateItemDecoration())
        }?.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        mDateFiltrateAdapter = DateFiltrateAdapter(this, dateList, object : DateFiltrateAdapter.OnDateFiltrateListener {
                override fun onDateFiltrateSelect(date: DateFiltrateEntity) {
                    // Selects only the entries whose date matches the tapped one and reloads page
                    // 1 for each match, so duplicate dates each trigger a reload.
                    dateList.forEach {
                        it.isSelect = it.date == date.date
                        if (it.date == date.date) {
                            mFiltrateDate = if(it.content.contains("\u4e0d")) "" else SimpleDateFormat("yyyy-MM-dd").format((it.date).toLong())
                            mPage = 1
                            mRegistrationDoctorPresenter.loadRegistrationDoctor(true,false,mKeyWord,mFiltrateDate,mPage,mDepartmentId)
                        }
                    }
                    mDateFiltrateAdapter?.notifyDataSetChanged()
                }
            }
        )
        mHeaderView?.findViewById<RecyclerView>(R.id.mRvDateFiltrate)?.adapter = mDateFiltrateAdapter
        mDateList = dateList
    }

    /**
     * The dialog is shown under this class's simple name as its fragment tag.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow) mLoadingDialog.show(supportFragmentManager, javaClass.simpleName) else mLoadingDialog.dismiss()
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
        // A failed load-more only toasts: its page is given back and the footer offers a retry.
        if (mSearchResultAdapter?.loadMoreModule?.isLoading == true) {
            mPage--
            mSearchResultAdapter?.loadMoreModule?.loadMoreFail()
        }
    }

    /**
     * Picking a department keeps the date filter but clears the keyword. The NO_DEPARTMENT_ID
     * entry maps to an empty id, which sends no department filter.
     */
    override fun onDepartmentIndex(tabPosition: Int, data: RespDepartmentEntity.Department) {
        findViewById<DepartmentScreeningView>(R.id.mRegisterDepartmentView)?.switchSelect(tabPosition)
        findViewById<DepartmentScreeningView>(R.id.mRegisterDepartmentView)?.dismissPopupWindow()
        mDepartmentId = if (Constant.NO_DEPARTMENT_ID == data.id) "" else data.id
        mKeyWord = ""
        mPage = 1
        mRegistrationDoctorPresenter.loadRegistrationDoctor(true,false,mKeyWord,mFiltrateDate,mPage,mDepartmentId)
    }

    /**
     * Reacts to the keyboard's search action or a hardware search key. An empty keyword returns
     * false, so the event is not consumed and nothing reloads.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH)) {
            val keyword = findViewById<EditText>(R.id.mEditSearchContent).text.toString()
            if (!TextUtils.isEmpty(keyword)) {
                hideKeyboard(findViewById(R.id.mEditSearchContent))
                mDepartmentId = ""
                mKeyWord = keyword
                mPage = 1
                mFiltrateDate = ""
                mDateList?.forEach { it.isSelect = it.content.contains("\u4e0d") }
                mDateFiltrateAdapter?.notifyDataSetChanged()
                findViewById<DepartmentScreeningView>(R.id.mRegisterDepartmentView)?.switchSelect(0)
                mRegistrationDoctorPresenter.loadRegistrationDoctor(true,false,mKeyWord,mFiltrateDate,mPage,mDepartmentId)
                return true
            }
        }
        return false
    }
}
