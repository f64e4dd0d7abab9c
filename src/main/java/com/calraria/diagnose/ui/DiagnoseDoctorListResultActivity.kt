/*
 * Shows a searchable, paged list of doctors, with a row of date chips as the list header and
 * department tabs above it. Tapping a doctor opens the registration route. Every query goes
 * through the presenter's loadRegistrationDoctor with the current keyword, date, page and
 * department, and results come back through onDoctorList, onDepartmentList and onDateFiltrate.
 * Those four fields are shared state. A new date, department or search resets the page to 1 and
 * asks for a refresh, while scrolling to the end raises the page and appends.
 */
package com.calraria.diagnose.ui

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
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.Constant
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.DateFiltrateEntity
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.department.DepartmentScreeningView
import com.calraria.diagnose.R
import com.calraria.diagnose.adapter.DateFiltrateAdapter
import com.calraria.diagnose.adapter.DiagnoseDoctorListAdapter
import com.calraria.diagnose.mvp.m.DiagnoseDoctorListModel
import com.calraria.diagnose.mvp.p.DiagnoseDoctorPresenter
import com.calraria.diagnose.mvp.v.IDiagnoseDoctorView
import com.calraria.diagnose.view.DateFiltrateItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject

@AndroidEntryPoint
class DiagnoseDoctorListResultActivity : Hilt_DiagnoseDoctorListResultActivity(), DiagnoseDoctorListAdapter.OnDoctorItemClickListener,
    IDiagnoseDoctorView, OnLoadMoreListener,
    DepartmentScreeningView.OnDepartmentTabSelectListener, TextView.OnEditorActionListener {

    @JvmField
    @Autowired(name = "keyword")
    var mKeyWord = ""

    @JvmField
    @Autowired(name = "filtrateDate")
    var mFiltrateDate = ""

    /**
     * Empty when the tab whose id equals Constant.NO_DEPARTMENT_ID is picked, and after a keyword
     * search.
     */
    private var mDepartmentId: String = ""

    //搜索结果数据
    private val mSearchDataList = mutableListOf<RespSearchResultDoctor.Doctor>()

    //医生列表适配器
    private var mSearchResultAdapter: DiagnoseDoctorListAdapter? = null

    @Inject
    lateinit var mDiagnoseDoctorListModel: DiagnoseDoctorListModel

    @Inject
    lateinit var mDiagnoseDoctorPresenter: DiagnoseDoctorPresenter

    private var mDateFiltrateAdapter: DateFiltrateAdapter? = null

    private var mHeaderView: View? = null

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    /**
     * One-based page sent with each query; every refresh path sets it back to 1 before requesting.
     */
    private var mPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnose_doctor_list_layout)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()
        // Must run before the first loadRegistrationDoctor below, or the first query would go out
        // with empty keyword and date.
        ARouter.getInstance().inject(this)
        findViewById<ImageView?>(R.id.mImgBack)?.setOnClickListener {
            finish()
        }
        lifecycle.addObserver(mDiagnoseDoctorListModel)
        findViewById<DepartmentScreeningView>(R.id.mDiagnoseDepartmentView)
            .setOnDepartmentTabSelectListener(this)
        // Attached before any load so presenter callbacks reach this activity; detached in
        // onDestroy.
        mDiagnoseDoctorPresenter.attachView(this)
        initView()
        mDiagnoseDoctorPresenter.loadDateFiltrate()
        mDiagnoseDoctorPresenter.loadDepartmentList()
        // Both flags false, so onDoctorList takes the addData branch and appends page 1 to the
        // still empty list.
        mDiagnoseDoctorPresenter.loadRegistrationDoctor(
            false,
            false,
            mKeyWord,
            mFiltrateDate,
            mPage,
            mDepartmentId
        )
        findViewById<EditText>(R.id.mEditSearchContent).setOnEditorActionListener(this)
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.mRvConsultDoctor).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter is built over mSearchDataList, the list later changed through setList and
        // addData.
        mSearchResultAdapter = DiagnoseDoctorListAdapter(mSearchDataList, this)
        // Inflated without a parent; it hosts the date-chip RecyclerView that onDateFiltrate
        // fills.
        mHeaderView = LayoutInflater.from(this).inflate(
            R.layout.header_item_date_filtrate_layout, null, false
        )
        mHeaderView?.let {
            mSearchResultAdapter?.addHeaderView(it)
        }
        mSearchResultAdapter?.loadMoreModule?.isEnableLoadMore = true
        mSearchResultAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        //空布局
        mSearchResultAdapter?.setEmptyView(
            LayoutInflater.from(this).inflate(
                R.layout.empty_layout_diagnose_doctor,
                findViewById(R.id.mRvConsultDoctor), false
            )
        )
        //当存在headerView时，是否显示emptyView
        mSearchResultAdapter?.headerWithEmptyEnable = true
        findViewById<RecyclerView>(R.id.mRvConsultDoctor).adapter = mSearchResultAdapter
    }

    /**
     * 上拉加载
     */
    override fun onLoadMore() {
        // The page advances before the request; showToast gives it back if the request fails.
        mPage++
        mDiagnoseDoctorPresenter.loadRegistrationDoctor(
            false,
            true,
            mKeyWord,
            mFiltrateDate,
            mPage,
            mDepartmentId
        )
    }

    /**
     * 挂号点击事件
     */
    override fun doctorClick(item: RespSearchResultDoctor.Doctor) {
        // Opens the registration screen, passing only the tapped doctor's id.
        ARouter.getInstance()
            .build("/diagnose/register_room")
            .withString("doctorId", item.id)
            .navigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDiagnoseDoctorPresenter.detachView()
    }

    /**
     * A refresh replaces the whole list. Otherwise rows are appended. For a load-more, a non-empty
     * page closes the loading footer, and an empty page calls loadMoreEnd(false), so the end
     * footer shows and no further onLoadMore fires until a refresh. Example: page 3 returns 0
     * doctors, so loadMoreEnd runs and addData adds nothing.
     */
    override fun onDoctorList(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        dataList: MutableList<RespSearchResultDoctor.Doctor>
    ) {
        if (isRefresh) {
            mSearchResultAdapter?.setList(dataList)
        } else {
            if (isLoadMore) {
                //加载更多
                if (dataList.size > 0) {
                    mSearchResultAdapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    mSearchResultAdapter?.loadMoreModule?.loadMoreEnd(false)
                }
            }
            mSearchResultAdapter?.addData(dataList)
        }
    }

    override fun onDepartmentList(departmentData: MutableList<RespDepartmentEntity.Department>) {
        findViewById<DepartmentScreeningView>(R.id.mDiagnoseDepartmentView).setDepartmentData(departmentData)
    }

    /**
     * Can run again after each search, so the decoration is added only while none exists, so
     * repeats don't stack spacing; layout manager and adapter are rebuilt every time.
     */
    override fun onDateFiltrate(dateList: MutableList<DateFiltrateEntity>) {
        val dateFiltrateView = mHeaderView?.findViewById<RecyclerView>(R.id.mRvDateFiltrate)
        if (dateFiltrateView != null && dateFiltrateView.itemDecorationCount == 0) {
            dateFiltrateView.addItemDecoration(DateFiltrateItemDecoration())
        }
        // A one-span horizontal grid gives a single row that scrolls sideways.
        dateFiltrateView?.layoutManager =
            GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        mDateFiltrateAdapter = DateFiltrateAdapter(this, dateList,
            object : DateFiltrateAdapter.OnDateFiltrateListener {
                override fun onDateFiltrate(date: DateFiltrateEntity) {
                    // Single select: only the chip whose date matches the tapped one stays
                    // selected. The query runs inside the loop, once for that match.
                    dateList.forEach {
                        it.isSelect = it.date == date.date
                        if (it.date == date.date) {
                            // A chip whose content contains "不" clears the date filter. Any other
                            // chip's date is read as epoch milliseconds and formatted as
                            // yyyy-MM-dd; a non-numeric date throws here.
                            mFiltrateDate = if (it.content.contains("不")) {
                                ""
                            } else {
                                SimpleDateFormat("yyyy-MM-dd").format(it.date.toLong())
                            }
                            mPage = 1
                            mDiagnoseDoctorPresenter.loadRegistrationDoctor(
                                true,
                                false,
                                mKeyWord,
                                mFiltrateDate,
                                mPage,
                                mDepartmentId
                            )
                        }
                    }
                    // Redraws every chip so the old selection is cleared on screen.
                    mDateFiltrateAdapter?.notifyDataSetChanged()
                }
            })
        dateFiltrateView?.adapter = mDateFiltrateAdapter
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The dialog is tagged with this activity's simple class name in the fragment manager.
            mLoadingDialog.show(supportFragmentManager, this::class.java.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    /**
     * Runs for any presenter message. Only while a load-more is in progress does it also roll the
     * page back and mark the footer failed.
     */
    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
        // A failed load-more only toasts: its page is given back and the footer offers a retry.
        if (mSearchResultAdapter?.loadMoreModule?.isLoading == true) {
            mPage--
            mSearchResultAdapter?.loadMoreModule?.loadMoreFail()
        }
    }

    override fun onDepartmentIndex(
        tabPosition: Int,
        data: RespDepartmentEntity.Department
    ) {
        // Moves the tab highlight to the picked position before the popup closes.
        findViewById<DepartmentScreeningView?>(R.id.mDiagnoseDepartmentView)?.switchSelect(
            tabPosition
        )
        findViewById<DepartmentScreeningView>(R.id.mDiagnoseDepartmentView)?.dismissPopupWindow()
        // The "no department" entry is sent as an empty id.
        mDepartmentId = if (Constant.NO_DEPARTMENT_ID == data.id) {
            ""
        } else {
            data.id
        }
        mPage = 1
        // A department pick drops the keyword but keeps the chosen date; the text typed in the
        // search box is left as it was.
        mKeyWord = ""
        mDiagnoseDoctorPresenter.loadRegistrationDoctor(true, false, mKeyWord, mFiltrateDate, mPage, mDepartmentId)
    }

    /**
     * 点击搜索按钮时，发起网络请求
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Accepts both the keyboard's search action and a hardware search key.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH)) {
            val searchKey = findViewById<EditText>(R.id.mEditSearchContent).text.toString()
            // Empty input falls through to return false, so the editor handles the action itself
            // and nothing is queried.
            if (!TextUtils.isEmpty(searchKey)) {
                hideKeyboard(findViewById<EditText>(R.id.mEditSearchContent))
                mKeyWord = searchKey
                mPage = 1
                // A new search clears the date and department filters, reloads the date chips and
                // moves the department tabs back to the first one, so the screen matches the
                // cleared state.
                mFiltrateDate = ""
                mDepartmentId = ""
                mDiagnoseDoctorPresenter.loadDateFiltrate()
                findViewById<DepartmentScreeningView>(R.id.mDiagnoseDepartmentView).switchSelect(0)
                mDiagnoseDoctorPresenter.loadRegistrationDoctor(
                    true,
                    false,
                    mKeyWord,
                    mFiltrateDate,
                    mPage,
                    mDepartmentId
                )
                // Consumes the action once the search has been sent.
                return true
            }
        }
        return false
    }
}
