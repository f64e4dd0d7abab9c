/*
 * Shows a paged list of consultation doctors, narrowed either by a typed search keyword or by a
 * department tab; choosing one of these clears the other. Each user action updates mKeyWord,
 * mDepartmentId and mPage, then calls mConsultDoctorPresenter.loadConsultDoctor with refresh and
 * load-more flags. Doctor results arrive through the onDoctorList view callback, which replaces or
 * appends adapter data and drives the adapter's load-more footer. The presenter is attached in
 * onCreate before the first request and detached in onDestroy.
 */
package com.calraria.service_consult.ui.consult

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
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
import com.calraria.service_consult.R
import com.calraria.service_consult.adapter.ConsultDoctorListAdapter
import com.calraria.service_consult.mvp.m.ConsultDoctorListModel
import com.calraria.service_consult.mvp.p.ConsultDoctorPresenter
import com.calraria.service_consult.mvp.v.IConsultDoctorView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConsultDoctorListResultActivity : Hilt_ConsultDoctorListResultActivity(), ConsultDoctorListAdapter.OnDoctorItemClickListener, IConsultDoctorView,
    OnLoadMoreListener, DepartmentScreeningView.OnDepartmentTabSelectListener {

    @Inject
    lateinit var mConsultDoctorListModel: ConsultDoctorListModel

    @Inject
    lateinit var mConsultDoctorPresenter: ConsultDoctorPresenter

    @Inject
    lateinit var mLoadingDialog: LoadingDialog
    private var mSearchResultAdapter: ConsultDoctorListAdapter? = null
    /**
     * This list is handed to the adapter once at creation; every later update goes through the
     * adapter's setList and addData, not through this field.
     */
    private var mSearchDataList: MutableList<RespSearchResultDoctor.Doctor> = ArrayList()
    /**
     * Page counter, reset to 1 by every new search or department pick. onLoadMore raises it before
     * requesting, and showToast lowers it again when a load-more fails.
     */
    private var mPage = 1
    private var mKeyWord = ""
    /**
     * Kept empty when no department filter applies. A keyword search clears it, and the
     * NO_DEPARTMENT_ID tab maps to the same empty value.
     */
    private var mDepartmentId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consult_doctor_list_layout)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()
        ARouter.getInstance().inject(this)
        findViewById<ImageView>(R.id.mImgBack)?.setOnClickListener { finish() }
        lifecycle.addObserver(mConsultDoctorListModel)
        // The view is attached before the loads below so that their callbacks have a view to
        // reach.
        mConsultDoctorPresenter.attachView(this)
        initView()
        mConsultDoctorPresenter.loadDepartmentList()
        // The first page is requested with both flags false, so onDoctorList appends it to the
        // still-empty list and leaves the load-more footer untouched.
        mConsultDoctorPresenter.loadConsultDoctor(false, false, mKeyWord, mPage, mDepartmentId)
        //监听键盘搜索动作
        findViewById<EditText>(R.id.mEditSearchContent).setOnEditorActionListener { v, actionID, event ->
            if (actionID == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH) {
                val searchKeyWord: String =
                    findViewById<EditText>(R.id.mEditSearchContent).text.toString()
                // An empty keyword still consumes the action but sends no request, which leaves
                // the current list unchanged.
                if (!TextUtils.isEmpty(searchKeyWord)) {
                    // A keyword search drops the department filter and moves the tab strip back to
                    // its first tab. It then restarts at page 1 as a refresh, so the results
                    // replace the list.
                    mDepartmentId = ""
                    hideKeyboard(findViewById(R.id.mEditSearchContent))
                    mKeyWord = searchKeyWord
                    mPage = 1
                    findViewById<DepartmentScreeningView>(R.id.mDepartmentView)?.switchSelect(0)
                    mConsultDoctorPresenter.loadConsultDoctor(
                        true,
                        false,
                        mKeyWord,
                        mPage,
                        mDepartmentId
                    )
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun initView() {
        findViewById<DepartmentScreeningView>(R.id.mDepartmentView).setOnDepartmentTabSelectListener(
            this
        )
        findViewById<RecyclerView>(R.id.mRvConsultDoctor).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mSearchResultAdapter = ConsultDoctorListAdapter(mSearchDataList, this)
        // With load-more enabled, the adapter calls onLoadMore on this activity when the list
        // reaches its end.
        mSearchResultAdapter?.loadMoreModule?.isEnableLoadMore = true
        mSearchResultAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        if (mSearchResultAdapter != null) {
            // The adapter shows this view whenever its list is empty, for example when a search
            // finds no doctors.
            val emptyView: View = LayoutInflater.from(this).inflate(
                R.layout.empty_layout_registration_doctor,
                findViewById<RecyclerView>(R.id.mRvConsultDoctor), false
            )
            mSearchResultAdapter!!.setEmptyView(emptyView)
        }
        findViewById<RecyclerView>(R.id.mRvConsultDoctor).adapter = mSearchResultAdapter
    }

    override fun onLoadMore() {
        // The page is advanced before the request is made. If that request fails while the footer
        // is loading, showToast steps the page back.
        mPage += 1
        mConsultDoctorPresenter.loadConsultDoctor(false, true, mKeyWord, mPage, mDepartmentId)
    }

    override fun doctorClick(item: RespSearchResultDoctor.Doctor) {
        // Opens the doctor center screen through ARouter and passes the doctor's id under the key
        // doctorId.
        ARouter.getInstance()
            .build("/consult/doctor_center_info")
            .withString("doctorId", item.id)
            .navigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the view link made by attachView in onCreate.
        mConsultDoctorPresenter.detachView()
    }

    override fun onDoctorList(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        dataList: List<RespSearchResultDoctor.Doctor>
    ) {
        // A refresh replaces the whole list. Otherwise the page is appended. For a load-more, a
        // non-empty page marks the footer complete so that paging can continue, while an empty
        // page ends it; for example, if page 3 comes back empty, the footer shows that there is no
        // more data.
        if (isRefresh) {
            if (mSearchResultAdapter != null) {
                mSearchResultAdapter!!.setList(dataList)
            }
        } else {
            if (isLoadMore) {
                if (dataList.isNotEmpty()) {
                    mSearchResultAdapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    mSearchResultAdapter?.loadMoreModule?.loadMoreEnd()
                }
            }
            mSearchResultAdapter?.addData(dataList)
        }
    }

    override fun onDepartmentList(departmentData: List<RespDepartmentEntity.Department>) {
        findViewById<DepartmentScreeningView>(R.id.mDepartmentView).setDepartmentData(departmentData)
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The dialog is shown with this class's simple name as its fragment tag.
            mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
        // A failed load-more only toasts: its page is given back and the footer offers a retry.
        if (mSearchResultAdapter?.loadMoreModule?.isLoading == true) {
            mPage--
            mSearchResultAdapter?.loadMoreModule?.loadMoreFail()
        }
    }

    override fun onDepartmentIndex(tabPosition: Int, data: RespDepartmentEntity.Department) {
        findViewById<DepartmentScreeningView>(R.id.mDepartmentView)?.switchSelect(tabPosition)
        findViewById<DepartmentScreeningView>(R.id.mDepartmentView)?.dismissPopupWindow()
        // The NO_DEPARTMENT_ID tab maps to the same empty id that a keyword search uses, so
        // picking it removes the filter. Any tab pick also clears the keyword and the search box,
        // then reloads page 1 as a refresh.
        mDepartmentId = if (Constant.NO_DEPARTMENT_ID == data.id) "" else data.id
        //重置关键字
        mKeyWord = ""
        mPage = 1
        findViewById<EditText>(R.id.mEditSearchContent).setText("")
        mConsultDoctorPresenter.loadConsultDoctor(true, false, mKeyWord, mPage, mDepartmentId)
    }
}
