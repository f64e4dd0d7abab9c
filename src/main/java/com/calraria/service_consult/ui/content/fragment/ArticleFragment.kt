/*
 * Shows one doctor's articles in a paged list with pull-to-refresh and load-more. The doctor id
 * comes from the fragment arguments, the model observes the lifecycle, and the presenter is
 * attached before the first page is requested. mPage follows the page being asked for: refresh
 * resets it to 1 and load-more increments it. The presenter answers through onArticleListData with
 * the same refresh and load-more flags, or through showToast on failure, where a failed load-more
 * takes its page back.
 */
package com.calraria.service_consult.ui.content.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.ArticleDetailArgsEntity
import com.calraria.baselibrary.entity.respond.RespArticleEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.service_consult.R
import com.calraria.service_consult.adapter.ArticleListAdapter
import com.calraria.service_consult.mvp.m.ArticleListModel
import com.calraria.service_consult.mvp.p.ArticleListPresenter
import com.calraria.service_consult.mvp.v.IArticleListView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_article_list_layout.*
import javax.inject.Inject

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
class ArticleFragment : Hilt_ArticleFragment(), IArticleListView, ArticleListAdapter.OnArticleListener,
    OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var mArticleListModel: ArticleListModel
    @Inject
    lateinit var mArticleListPresenter: ArticleListPresenter
    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    /**
     * Built over mArticleList, which the adapter uses as its starting data.
     */
    private var mArticleAdapter: ArticleListAdapter? = null
    private var doctorId = ""
    private val mArticleList = ArrayList<RespArticleEntity.Article>()
    /**
     * The 1-based number of the page most recently requested.
     */
    private var mPage = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A String "doctorId" argument is required, because a missing one makes the non-null cast
        // throw.
        doctorId = arguments?.get("doctorId") as String
        return inflater.inflate(R.layout.fragment_article_list_layout, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(mArticleListModel)
        mArticleListPresenter.attachView(this)
        initView()
        mRefreshLayout.setOnRefreshListener(this)
        // The first load is neither a refresh nor a load-more, so its result takes the plain
        // append branch in onArticleListData.
        mArticleListPresenter.loadArticleList(false, false, doctorId, mPage)
    }

    private fun initView() {
        mXRvArticle.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false)
        mArticleAdapter = ArticleListAdapter(mArticleList, this)
        // With load-more enabled, the adapter calls onLoadMore when the list is scrolled to its
        // end.
        mArticleAdapter?.loadMoreModule?.apply {
            isEnableLoadMore = true
        }
        mArticleAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        mXRvArticle.adapter = mArticleAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached in onDestroy rather than when the view is destroyed.
        mArticleListPresenter.detachView()
    }

    override fun onArticleListData(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        articleList: List<RespArticleEntity.Article>,
    ) {
        // The empty view is shown only when this page is empty and either it is a refresh or the
        // adapter holds no items yet.
        // This check runs before the new page is applied.
        articleList.size.run {
            if (this == 0) {
                if (isRefresh || mArticleAdapter?.data?.size == 0) {
                    mIncludeNullData.visibility = View.VISIBLE
                } else {
                    mIncludeNullData.visibility = View.GONE
                }
            } else {
                mIncludeNullData.visibility = View.GONE
            }
        }
        // A refresh stops the spinner and replaces the whole list. A load-more appends its page
        // and ends the footer when the page is empty, so a later empty page stops further
        // requests. Any other call simply appends.
        if (isRefresh) {
            mRefreshLayout.isRefreshing = false
            mArticleAdapter?.setList(articleList)
        } else if (isLoadMore) {
            if (articleList.size == 0) {
                mArticleAdapter?.loadMoreModule?.loadMoreEnd()
            } else {
                mArticleAdapter?.loadMoreModule?.loadMoreComplete()
            }
            mArticleAdapter?.addData(articleList)

        } else {
            mArticleAdapter?.addData(articleList)
        }
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The dialog is shown through the child fragment manager, tagged with this class's
            // simple name.
            mLoadingDialog.show(childFragmentManager, this.javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
        // A failed load-more only toasts: its page is given back and the footer offers a retry.
        if (mArticleAdapter?.loadMoreModule?.isLoading == true) {
            // For example, if a load-more for page 3 fails, mPage drops back to 2, so the retry
            // asks for page 3 again.
            mPage--
            mArticleAdapter?.loadMoreModule?.loadMoreFail()
        }
    }

    override fun onArticleClick(article: RespArticleEntity.Article) {
        val args = ArticleDetailArgsEntity().apply {
            articleId = article.id
            this.doctorId = this@ArticleFragment.doctorId
        }
        // Opens "/video/caseDetail", passing only the article id as the "articleId" extra.
        ARouter.getInstance().build(
            "/video/caseDetail"
        ).withString("articleId", article.id)
            .navigation()
    }

    override fun onRefresh() {
        // Page 1 is requested with the refresh flag, so its result replaces the list instead of
        // being appended to it.
        mPage = 1
        mArticleListPresenter.loadArticleList(true, false, doctorId, mPage)
    }

    override fun onLoadMore() {
        // The page is incremented before the request, so after page 1 the next load asks for page
        // 2.
        mPage++
        mArticleListPresenter.loadArticleList(false, true, doctorId, mPage)
    }
}
