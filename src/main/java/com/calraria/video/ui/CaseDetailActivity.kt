/*
 * Shows one case article. onCreate reads the article id from the intent and asks the presenter to
 * load it. The presenter answers through caseDetailSuccess, which fills the title, date, patient
 * and diagnosis fields and then either renders the HTML body in the WebView or shows the
 * empty-case text. The presenter is attached in onCreate and detached in onDestroy, where the
 * WebView is also destroyed.
 */
package com.calraria.video.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.entity.RespCaseDetailEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.video.databinding.ActivityCaseDetailLayoutBinding
import com.calraria.video.mvp.m.CaseDetailModel
import com.calraria.video.mvp.p.CaseDetailPresenter
import com.calraria.video.mvp.v.ICaseDetailView
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * Reads one case article. Route /video/caseDetail; callers send the article id as the String extra
 * "articleId" (not ARouterUrlManager.CASE_ID).
 */
@AndroidEntryPoint
class CaseDetailActivity : Hilt_CaseDetailActivity(), TitleView.OnTitleListener, ICaseDetailView {

    companion object {
        const val ARTICLE_ID = "articleId"
    }

    @Inject
    lateinit var mModel: CaseDetailModel

    @Inject
    lateinit var mPresenter: CaseDetailPresenter

    private lateinit var mBinding: ActivityCaseDetailLayoutBinding

    /**
     * Null until onCreate reads the extra.
     */
    private var mArticleId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCaseDetailLayoutBinding.inflate(layoutInflater)
        // The binding is set before the early return below, so onDestroy can always reach
        // mWebView.
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()
        mBinding.mTitleView.setTitle("病例详情").setTitleListener(this)
        lifecycle.addObserver(mModel)
        // Attached before the id check, so the detachView in onDestroy has a matching attach even
        // when the activity finishes at once.
        mPresenter.attachView(this)
        mArticleId = intent.getStringExtra(ARTICLE_ID)
        // isEmpty covers both a missing extra (null) and an empty string. Either way the activity
        // finishes without loading.
        if (TextUtils.isEmpty(mArticleId)) {
            ToastUtil.show("内部错误-未找到病例ID")
            finish()
            return
        }
        // The check above ensures the id is non-null and non-empty here.
        mPresenter.loadCaseDetail(mArticleId!!)
    }

    override fun caseDetailSuccess(detail: RespCaseDetailEntity.Detail) {
        mBinding.mTvCaseTitle.text = detail.title
        // The server sends the time in epoch seconds.
        if (!TextUtils.isEmpty(detail.time)) {
            // The text must be whole digits, because toLong throws on anything else. Seconds times
            // 1000 gives the milliseconds that format expects, and the date is formatted in the
            // device's default time zone.
            mBinding.mTvDate.text =
                SimpleDateFormat("yyyy-MM-dd").format(detail.time.toLong() * 1000)
        }
        mBinding.mTvPatientName.text = detail.patient_name
        mBinding.mTvAge.text = detail.patient_age
        mBinding.mTvResult.text = detail.diagnosis
        // Without content the "no case" text replaces the article body.
        if (TextUtils.isEmpty(detail.content)) {
            mBinding.mTvNotCase.visibility = View.VISIBLE
            mBinding.mWebView.visibility = View.GONE
        } else {
            mBinding.mTvNotCase.visibility = View.GONE
            // A worked case: for the text "a b+c", encode gives "a+b%2Bc" and the replace gives
            // "a%20b%2Bc". A literal plus sign is already %2B, so only spaces are changed.
            mBinding.mWebView.visibility = View.VISIBLE
            // loadData percent-decodes the data, so spaces must be %20 rather than '+'.
            mBinding.mWebView.loadData(
                URLEncoder.encode(detail.content, "utf-8").replace("+", "%20"),
                "text/html",
                "utf-8"
            )
        }
    }

    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and releases the WebView that loadData filled.
        mBinding.mWebView.destroy()
        mPresenter.detachView()
    }

    override fun showLoading(isShow: Boolean) {
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }
}
