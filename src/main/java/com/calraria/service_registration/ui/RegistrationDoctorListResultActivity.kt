/*
 * Shows a paged, searchable list of doctors that can be narrowed by department, keyword and day,
 * and opens a doctor's room page on tap. onCreate fills the filter fields from route extras,
 * attaches the presenter and asks it for the first page, the day options and the departments. The
 * presenter answers through onDoctorList, onDateFiltrate, onDepartmentList and showLoading. The
 * fields mDepartmentId, mKeyWord, mFiltrateDate and mPage are the shared request state: each
 * filter change resets mPage to 1 and asks for a refresh, while scrolling to the end raises it.
 */
package com.calraria.service_registration.ui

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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.Constant
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.DateFiltrateEntity
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.department.DepartmentScreeningView
import com.calraria.service_registration.R
import com.calraria.service_registration.adapter.DateFiltrateAdapter
import com.calraria.service_registration.adapter.RegistrationDoctorListAdapter
import com.calraria.service_registration.mvp.m.RegistrationDoctorListModel
import com.calraria.service_registration.mvp.p.RegistrationDoctorPresenter
import com.calraria.service_registration.mvp.v.IRegistrationDoctorView
import com.calraria.service_registration.view.DateFiltrateItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * Implements the adapter, load-more, department-tab and editor listener interfaces so that the
 * activity itself is handed to each of those views as their callback.
 */
@AndroidEntryPoint
class RegistrationDoctorListResultActivity : Hilt_RegistrationDoctorListResultActivity(),
    RegistrationDoctorListAdapter.OnDoctorItemClickListener,
    IRegistrationDoctorView, OnLoadMoreListener,
    DepartmentScreeningView.OnDepartmentTabSelectListener, TextView.OnEditorActionListener {

    @Inject
    lateinit var mRegistrationDoctorListModel: RegistrationDoctorListModel
    @Inject
    lateinit var mRegistrationDoctorPresenter: RegistrationDoctorPresenter
    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    private var mSearchResultAdapter: RegistrationDoctorListAdapter? = null
    private val mSearchDataList: MutableList<RespSearchResultDoctor.Doctor> = ArrayList()
    private var mHeaderView: View? = null
    /**
     * One-based page index sent with every request; onLoadMore raises it before asking, and
     * showLoading lowers it again when that load-more fails.
     */
    var mPage = 1
    /**
     * Department id from the route, copied once in onCreate; it only decides which tab is
     * preselected when the department list arrives, while mDepartmentId follows the user's
     * choices.
     */
    var mTemDepartmentId = ""

    /**
     * Filled from the launching intent's extras by ARouter.inject; keeps its default when the
     * extra is absent.
     */
    @Autowired(name = DEPARTMENT_ID)
    @JvmField
    var mDepartmentId: String = ""

    @Autowired(name = "keyword")
    @JvmField
    var mKeyWord: String = ""

    @Autowired(name = "filtrateDate")
    @JvmField
    var mFiltrateDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_doctor_list_layout)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        // Must run before mDepartmentId is copied below and before the first load, or both would
        // see only the field defaults.
        ARouter.getInstance().inject(this)
        mTemDepartmentId = mDepartmentId
        findViewById<ImageView>(R.id.mImgBack)?.setOnClickListener { finish() }
        lifecycle.addObserver(mRegistrationDoctorListModel)
        // Attached before the loads below so that their callbacks have a view to reach.
        mRegistrationDoctorPresenter.attachView(this)
        initView()
        // First request: refresh mode, page 1, with whatever filters the route supplied.
        mRegistrationDoctorPresenter.loadRegistrationDoctor(true, false, mKeyWord, mFiltrateDate, mPage,mDepartmentId)
        mRegistrationDoctorPresenter.loadDateFiltrate()
        mRegistrationDoctorPresenter.loadDepartmentList()
        findViewById<EditText>(R.id.mEditSearchContent).setOnEditorActionListener(this)
    }

    private fun initView() {
        findViewById<DepartmentScreeningView>(R.id.mRegisterDepartmentView).setOnDepartmentTabSelectListener(
            this
        )
        findViewById<RecyclerView>(R.id.mRvConsultDoctor).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mSearchResultAdapter = RegistrationDoctorListAdapter(mSearchDataList,this)
        // The header holds the horizontal day picker, filled later in onDateFiltrate, which finds
        // it through mHeaderView rather than the activity layout.
        mHeaderView =
            LayoutInflater.from(this).inflate(R.layout.header_item_date_filtrate_layout, null, false)
        mSearchResultAdapter?.addHeaderView(mHeaderView!!)
        mSearchResultAdapter?.loadMoreModule?.isEnableLoadMore = true

        mSearchResultAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        mSearchResultAdapter?.setEmptyView(
            LayoutInflater.from(this).inflate(
                R.layout.empty_layout_registration_doctor,
                findViewById<RecyclerView>(R.id.mRvConsultDoctor),
                false
            )
        )
        // Keeps the day-picker header visible when the list is empty, so the user can still switch
        // days from the empty state.
        mSearchResultAdapter?.headerWithEmptyEnable = true
        findViewById<RecyclerView>(R.id.mRvConsultDoctor).adapter = mSearchResultAdapter
    }

    override fun onLoadMore() {
        // The page goes up before the request. For example, at page 2 this asks for page 3; if
        // that fails, showLoading drops mPage back to 2, so the retry asks for page 3 again.
        mPage++
        mRegistrationDoctorPresenter.loadRegistrationDoctor(
            false,
            true,
            mKeyWord,
            mFiltrateDate,
            mPage,
            mDepartmentId
        )
    }

    override fun onDoctorList(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        dataList: List<RespSearchResultDoctor.Doctor>
    ) {
        // A refresh replaces the list; otherwise rows are appended. On load-more, an empty page
        // calls loadMoreEnd, which stops further onLoadMore calls, and a non-empty page calls
        // loadMoreComplete to re-arm the footer.
        if (isRefresh) {
            mSearchResultAdapter?.setList(dataList)
        } else {
            if (isLoadMore) {
                if (dataList.size > 0) {
                    mSearchResultAdapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    mSearchResultAdapter?.loadMoreModule?.loadMoreEnd()
                }
            }
            mSearchResultAdapter?.addData(dataList)
        }
    }

    override fun doctorClick(item: RespSearchResultDoctor.Doctor) {
        // Opens the doctor room route with the tapped doctor's id as the "doctorId" extra.
        ARouter.getInstance().build("/registration/register_doctor_room")
            .withString("doctorId", item.id).navigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        mRegistrationDoctorPresenter.detachView()
    }

    override fun onDateFiltrate(dateList: MutableList<DateFiltrateEntity>) {
        val mRvDateFiltrate = mHeaderView?.findViewById<RecyclerView>(R.id.mRvDateFiltrate)
        val itemDecorationCount = mRvDateFiltrate?.itemDecorationCount
        // Adds the spacing decoration only when none is attached, so a repeated onDateFiltrate
        // call does not stack it.
        if (itemDecorationCount != null && itemDecorationCount == 0) {
            mRvDateFiltrate?.addItemDecoration(DateFiltrateItemDecoration())
        }
        // One span in horizontal orientation lays the days out as a single scrolling row.
        mRvDateFiltrate?.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        mDateFiltrateAdapter = DateFiltrateAdapter(this, dateList,
            object : DateFiltrateAdapter.OnDateFiltrateListener {
                override fun onDateFiltrateSelect(date: DateFiltrateEntity) {
                    // Marks only the tapped day as selected. For that entry the date string is
                    // read as epoch milliseconds and formatted yyyy-MM-dd in the default time
                    // zone, and then page 1 is reloaded.
                    dateList.forEach {
                        it.isSelect = it.date == date.date
                        if (it.date == date.date) {
                            // An entry whose label contains "不" clears the date filter
                            mFiltrateDate =
                                if (it.content.contains("不")) "" else SimpleDateFormat("yyyy-MM-dd").format(
                                    it.date.toLong()
                                )
                            mPage = 1
                            mRegistrationDoctorPresenter.loadRegistrationDoctor(
                                true, false,
                                mKeyWord, mFiltrateDate, mPage, mDepartmentId
                            )
                        }
                    }
                    // Redraws every item so that the old selection clears and the new one shows.
                    mDateFiltrateAdapter?.notifyDataSetChanged()
                }
            })
        mRvDateFiltrate?.adapter = mDateFiltrateAdapter
        // Kept so that a keyword search can reset the day selection.
        mDateFiltrateList = dateList
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            mLoadingDialog.show(supportFragmentManager, this.javaClass.simpleName)
        } else {
            // A failed load-more gets no result: its page is given back and the footer offers a retry.
            if (mSearchResultAdapter?.loadMoreModule?.isLoading == true) {
                mPage--
                mSearchResultAdapter?.loadMoreModule?.loadMoreFail()
            }
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    /**
     * Null until the first onDateFiltrate; onEditorAction uses a null-checked call, so a search
     * made before the days arrive skips the redraw.
     */
    var mDateFiltrateAdapter: DateFiltrateAdapter? = null
    private var mDateFiltrateList: MutableList<DateFiltrateEntity>? = null

    override fun onDepartmentList(departmentData: List<RespDepartmentEntity.Department>) {
        // Preselects the route's department, not the current mDepartmentId.
        findViewById<DepartmentScreeningView>(R.id.mRegisterDepartmentView).setDepartmentData(
            mTemDepartmentId,
            departmentData
        )
    }

    override fun onDepartmentIndex(tabPosition: Int, data: RespDepartmentEntity.Department) {
        findViewById<DepartmentScreeningView>(R.id.mRegisterDepartmentView)?.switchSelect(
            tabPosition
        )
        findViewById<DepartmentScreeningView>(R.id.mRegisterDepartmentView)?.dismissPopupWindow()
        // The NO_DEPARTMENT_ID entry maps to an empty id, meaning no department filter; the
        // keyword is dropped, but the chosen day stays.
        mDepartmentId =
            if (Constant.NO_DEPARTMENT_ID == data.id) "" else data.id
        mKeyWord = ""
        mPage = 1
        mRegistrationDoctorPresenter.loadRegistrationDoctor(
            true,
            false,
            mKeyWord,
            mFiltrateDate,
            mPage,
            mDepartmentId
        )
    }

    companion object {
        /**
         * Must match the "departmentId" key that the injector reads.
         */
        const val DEPARTMENT_ID = "departmentId"
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Reacts to the keyboard's search action or a hardware search key; anything else returns
        // false, so the editor handles it as usual.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
            event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH
        ) {
            val keyword = findViewById<EditText>(R.id.mEditSearchContent).text.toString()
            // An empty field is ignored, while a keyword made only of spaces still searches.
            if (!TextUtils.isEmpty(keyword)) {
                hideKeyboard(findViewById<EditText>(R.id.mEditSearchContent))
                // A keyword search starts from no department and no day: the day list reselects
                // the entry whose label contains "不", and the department tabs move to position 0.
                mDepartmentId = ""
                mKeyWord = keyword
                mPage = 1
                mFiltrateDate = ""
                mDateFiltrateList?.forEach { it.isSelect = it.content.contains("不") }
                mDateFiltrateAdapter?.notifyDataSetChanged()
                findViewById<DepartmentScreeningView>(R.id.mRegisterDepartmentView)?.switchSelect(0)
                mRegistrationDoctorPresenter.loadRegistrationDoctor(
                    true, false, mKeyWord, mFiltrateDate, mPage,
                    mDepartmentId
                )
                return true
            }
        }
        return false
    }
}
