/*
 * Shows a paged list of doctors that the user can filter by keyword or by department, and opens a
 * doctor's detail page on tap. The activity attaches itself to the injected presenter, which
 * answers through onDepartmentList and onDoctorList. Keyword, department id and page together form
 * the query. A keyboard search or a department tab clears the other filter, resets the page to 1
 * and reloads in refresh mode. Load-more moves the page forward, and showToast undoes that step
 * when the load-more request reports an error.
 */
package com.calraria.client.ui.doctor

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.Constant
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.department.DepartmentScreeningView
import com.calraria.client.R
import com.calraria.client.adapter.AllDoctorListAdapter
import com.calraria.client.mvp.m.AllDoctorListModel
import com.calraria.client.mvp.p.AllDoctorPresenter
import com.calraria.client.mvp.v.IAllDoctorView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AllDoctorListResultActivity : Hilt_AllDoctorListResultActivity(), AllDoctorListAdapter.OnDoctorItemClickListener, IAllDoctorView, OnLoadMoreListener, DepartmentScreeningView.OnDepartmentTabSelectListener {

    @Inject
    lateinit var mAllDoctorListModel: AllDoctorListModel

    @Inject
    lateinit var mAllDoctorPresenter: AllDoctorPresenter

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    private var mSearchResultAdapter: AllDoctorListAdapter? = null;

    /**
     * Backing list passed to the adapter in initView; page results reach the screen through
     * setList and addData.
     */
    private var mSearchDataList = mutableListOf<RespSearchResultDoctor.Doctor>()

    /**
     * Page number sent with each doctor request; it is reset to 1 on every new keyword search or
     * department choice.
     */
    private var mPage = 1;

    /**
     * Keyword and department id are each cleared when the other filter is set, so at most one of
     * them is non-empty.
     */
    private var mKeyWord = ""

    private var mDepartmentId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_doctor_list_layout)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()

        ARouter.getInstance().inject(this)

        findViewById<ImageView>(R.id.mImgBack)?.setOnClickListener { finish() }

        // The view is attached before the loads below start, so the presenter has this screen to
        // call back.
        lifecycle.addObserver(mAllDoctorListModel)
        mAllDoctorPresenter.attachView(this)

        initView()

        mAllDoctorPresenter.loadDepartmentList()
        // This load is neither a refresh nor a load-more, so onDoctorList appends the first page
        // to the empty adapter.
        mAllDoctorPresenter.loadConsultDoctor(false, false, mKeyWord, mPage, mDepartmentId)

        // 软键盘搜索键按关键字重新搜索
        findViewById<EditText>(R.id.mEditSearchContent).setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_SEARCH) {
                val keyword = findViewById<EditText>(R.id.mEditSearchContent).text.toString();
                // Blank input starts no search, but the action is still consumed by returning
                // true.
                if (!TextUtils.isEmpty(keyword)) {
                    mDepartmentId = ""
                    hideKeyboard(findViewById(R.id.mEditSearchContent))
                    mKeyWord = keyword
                    mPage = 1
                    findViewById<DepartmentScreeningView>(R.id.mDepartmentView)?.switchSelect(0)
                    mAllDoctorPresenter.loadConsultDoctor(true, false, mKeyWord, mPage, mDepartmentId)
                }
                true
            } else {
                false
            }
        }
    }

    private fun initView() {

        findViewById<DepartmentScreeningView>(R.id.mDepartmentView).setOnDepartmentTabSelectListener(this)


        findViewById<RecyclerView>(R.id.mRvConsultDoctor).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mSearchResultAdapter = AllDoctorListAdapter(mSearchDataList, this)
        mSearchResultAdapter?.loadMoreModule?.isEnableLoadMore = true
        mSearchResultAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        // Inflated with the RecyclerView as parent for layout params but not attached to it; the
        // adapter shows it when there are no rows.
        mSearchResultAdapter?.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_layout_registration_doctor, findViewById<RecyclerView>(R.id.mRvConsultDoctor), false))
        findViewById<RecyclerView>(R.id.mRvConsultDoctor).adapter = mSearchResultAdapter
    }

    override fun onLoadMore() {
        // The page moves forward before the request is sent. If page 3 fails, showToast sets mPage
        // back to 2, so a retry asks for page 3 again.
        mPage++
        mAllDoctorPresenter.loadConsultDoctor(false, true, mKeyWord, mPage, mDepartmentId)
    }

    override fun doctorClick(item: RespSearchResultDoctor.Doctor) {
        ARouter.getInstance().build("/consult/doctor_center_info").withString("doctorId", item.id).navigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAllDoctorPresenter.detachView()
    }

    /**
     * 加载医生数据
     */
    override fun onDoctorList(isRefresh: Boolean, isLoadMore: Boolean, dataList: MutableList<RespSearchResultDoctor.Doctor>) {
        // A refresh replaces every row and skips the load-more status update.
        if (isRefresh) {
            mSearchResultAdapter?.setList(dataList)
            return
        }
        if (isLoadMore) {
            // An empty page marks the end, so no more pages are requested; a non-empty page lets
            // loading continue.
            if (dataList.size > 0) mSearchResultAdapter?.loadMoreModule?.loadMoreComplete() else mSearchResultAdapter?.loadMoreModule?.loadMoreEnd()
        }
        // Appends the rows for load-more pages and for the initial load started in onCreate.
        mSearchResultAdapter?.addData(dataList)
    }

    /**
     * 科室信息
     */
    override fun onDepartmentList(departmentData: MutableList<RespDepartmentEntity.Department>) {
        findViewById<DepartmentScreeningView>(R.id.mDepartmentView).setDepartmentData(departmentData)
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg);
        // A failed load-more only toasts: its page is given back and the footer offers a retry.
        if (mSearchResultAdapter?.loadMoreModule?.isLoading == true) {
            mPage--
            mSearchResultAdapter?.loadMoreModule?.loadMoreFail()
        }
    }

    /**
     * 科室更改,获取每个科室的pos
     */
    override fun onDepartmentIndex(tabPosition: Int, data: RespDepartmentEntity.Department) {
        findViewById<DepartmentScreeningView>(R.id.mDepartmentView)?.switchSelect(tabPosition)
        findViewById<DepartmentScreeningView>(R.id.mDepartmentView)?.dismissPopupWindow()
        // The NO_DEPARTMENT_ID tab is sent as an empty department id.
        mDepartmentId = if (Constant.NO_DEPARTMENT_ID == data.id) "" else data.id
        mKeyWord = ""
        mPage = 1
        // Clears the search box to match the cleared keyword, then reloads page 1 in refresh mode.
        findViewById<EditText>(R.id.mEditSearchContent).setText("")
        mAllDoctorPresenter.loadConsultDoctor(true, false, mKeyWord, mPage, mDepartmentId)
    }
}
