package com.calraria.client.ui.search

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.client.R
import com.calraria.client.adapter.SearchResultAdapter
import com.calraria.client.databinding.ActivitySearchResultLayoutBinding
import com.calraria.client.mvp.m.impl.SearchResultModel
import com.calraria.client.mvp.p.impl.SearchResultPresenter
import com.calraria.client.mvp.v.ISearchResultView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 医生搜索结果 (`/app/search_result`, extra `keyword`). Shows the doctors found for the keyword in
 * pages; a new keyword typed here is saved to the local history and searched from page 1.
 */
@AndroidEntryPoint
class SearchResultActivity : Hilt_SearchResultActivity(), View.OnClickListener, ISearchResultView,
    SearchResultAdapter.OnDoctorItemClickListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @Inject
    lateinit var mSearchResultModel: SearchResultModel

    @Inject
    lateinit var mSearchResultPresenter: SearchResultPresenter

    private lateinit var mBinding: ActivitySearchResultLayoutBinding

    private var mSearchResultAdapter: SearchResultAdapter? = null

    private val mSearchDataList = mutableListOf<RespSearchResultDoctor.Doctor>()

    /**
     * Current page, 1-based. It goes back to 1 on every new keyword and on refresh.
     */
    private var mPage = 1

    private var mKeyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySearchResultLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .fullScreen(true)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
        lifecycle.addObserver(mSearchResultModel)
        mSearchResultPresenter.attachView(this)

        // SearchActivity sends the keyword with withString.
        mKeyword = intent.getStringExtra("keyword") ?: ""
        mBinding.mEditSearchContent.setText(mKeyword)
        mBinding.mEditSearchContent.setSelection(mKeyword.length)

        initView()
        initEvent()

        // Neither refresh nor load-more, so the first page is appended to the empty list.
        mSearchResultPresenter.loadSearchResult(mKeyword, mPage, false, false)
    }

    private fun initView() {
        mBinding.mRvSearchDoctor.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mSearchResultAdapter = SearchResultAdapter(mSearchDataList, this)
        mSearchResultAdapter?.loadMoreModule?.isEnableLoadMore = true
        mSearchResultAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        mSearchResultAdapter?.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_layout_registration_doctor, mBinding.mRvSearchDoctor, false))
        mBinding.mRvSearchDoctor.adapter = mSearchResultAdapter
        mBinding.mRefreshLayout.setOnRefreshListener(this)
    }

    private fun initEvent() {
        mBinding.mImgBack.setOnClickListener(this)
        mBinding.mImgClean.setOnClickListener(this)
        mBinding.mTvSearch.setOnClickListener(this)
        // 软键盘搜索键/回车键按新关键字搜索
        mBinding.mEditSearchContent.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // A hardware key reports both down and up; only the down starts a search.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    searchKeyword()
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * A blank keyword only gets the presenter's toast. Otherwise it is saved to the local history
     * (15 entries at most, as in SearchActivity) and searched from page 1, replacing the list.
     */
    private fun searchKeyword() {
        val keyword = mBinding.mEditSearchContent.text.toString().trim()
        mSearchResultPresenter.saveHistory(15, keyword)
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        hideKeyboard(mBinding.mEditSearchContent)
        mKeyword = keyword
        mPage = 1
        mSearchResultPresenter.loadSearchResult(mKeyword, mPage, true, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mImgBack -> {
                finish()
            }
            R.id.mImgClean -> {
                mBinding.mEditSearchContent.setText("")
            }
            R.id.mTvSearch -> {
                searchKeyword()
            }
        }
    }

    override fun onRefresh() {
        // Pulling to refresh restarts the current keyword from page 1.
        mPage = 1
        mSearchResultPresenter.loadSearchResult(mKeyword, mPage, true, false)
    }

    override fun onLoadMore() {
        // The page is advanced before the request; the keyword stays as it is.
        mPage++
        mSearchResultPresenter.loadSearchResult(mKeyword, mPage, false, true)
    }

    /**
     * 搜索结果
     */
    override fun onSearchResult(doctorList: MutableList<RespSearchResultDoctor.Doctor>, isRefresh: Boolean, isLoadMore: Boolean) {
        // A refresh replaces the whole list and leaves the load-more state alone.
        if (isRefresh) {
            mBinding.mRefreshLayout.isRefreshing = false
            mSearchResultAdapter?.setList(doctorList)
            return
        }
        if (isLoadMore) {
            // An empty page ends paging; a non-empty page re-arms it. The data is appended either
            // way.
            if (doctorList.size > 0) mSearchResultAdapter?.loadMoreModule?.loadMoreComplete() else mSearchResultAdapter?.loadMoreModule?.loadMoreEnd()
        }
        mSearchResultAdapter?.addData(doctorList)
    }

    override fun doctorClick(doctorData: RespSearchResultDoctor.Doctor) {
        ARouter.getInstance().build("/consult/doctor_center_info").withString("doctorId", doctorData.id).navigation()
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
        } else {
            // A failed refresh gets no result, so the pull spinner is stopped here as well.
            mBinding.mRefreshLayout.isRefreshing = false
            // Nor does a failed load-more: its page is given back and the footer offers a retry.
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

    override fun onDestroy() {
        super.onDestroy()
        mSearchResultPresenter.detachView()
    }
}
