/*
 * Shows one article. onCreate pulls the article and doctor IDs from the routed intent, registers
 * the model with the lifecycle, attaches itself to the presenter and asks it for the article, or
 * shows a toast and closes if either ID is empty. The presenter then calls back through the
 * IArticleDetailView methods. Those calls toggle the loading dialog, show toasts, fill the title,
 * author, date and web view, or close the screen on failure. onDestroy destroys the web view and
 * detaches from the presenter.
 */
package com.calraria.service_consult.ui.content

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.respond.RespArticleDetailEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_consult.R
import com.calraria.service_consult.mvp.m.ArticleDetailModel
import com.calraria.service_consult.mvp.p.ArticleDetailPresenter
import com.calraria.service_consult.mvp.v.IArticleDetailView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_article_detail_layout.*
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import javax.inject.Inject

@AndroidEntryPoint
class ArticleDetailActivity : Hilt_ArticleDetailActivity(), TitleView.OnTitleListener, IArticleDetailView {

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @Inject
    lateinit var mArticleDetailModel: ArticleDetailModel

    @Inject
    lateinit var mArticleDetailPresenter: ArticleDetailPresenter

    @JvmField
    var mArticleId: String? = null

    @JvmField
    var mDoctorId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_detail_layout)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()
        mTitleView.setTitle("文章详情").setTitleListener(this)
        // Injection must run before the ID check below, since both fields stay null until ARouter
        // copies the extras in.
        ARouter.getInstance().inject(this)
        lifecycle.addObserver(mArticleDetailModel)
        mArticleDetailPresenter.attachView(this)
        // TextUtils.isEmpty is true for both null and "", so either case ends the screen before
        // any request is made.
        if (!TextUtils.isEmpty(mArticleId) && !TextUtils.isEmpty(mDoctorId)) {
            mArticleDetailPresenter.articleDetail(mArticleId!!, mDoctorId!!)
        } else {
            ToastUtil.show("内部错误-未找到文章或医生ID")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebView.destroy()
        mArticleDetailPresenter.detachView()
    }

    override fun titleBack() {
        finish()
    }

    /**
     * Declares the checked exception that URLEncoder.encode can raise, for Java callers.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun onArticleDetail(articleData: RespArticleDetailEntity.Article) {
        mTvArticleTitle.text = articleData.title
        mTvAuthor.text = "发表人：${articleData.author}"
        // The server sends the time in seconds
        mTvDate.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(articleData.time.toLong() * 1000)
        // loadData percent-decodes the data, so spaces must be %20 rather than '+'
        mWebView.loadData(
            URLEncoder.encode(articleData.content, "utf-8").replace("+", "%20"),
            "text/html",
            "utf-8"
        )
    }

    override fun onArticleDetailFail() {
        finish()
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The dialog is added to the fragment manager under this class's simple name as its
            // tag.
            mLoadingDialog.show(supportFragmentManager, this::class.java.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }
}
