/*
 * Loads promotion data through an injected model and presenter and lists it in a RecyclerView once
 * the presenter reports success. The model is registered as a lifecycle observer, and the
 * presenter is attached to this activity as its view before loading starts. The presenter is
 * detached in onDestroy so it no longer holds the activity. The title bar's back action closes the
 * screen, and a tapped promotion shows its position as a toast.
 */
package com.calraria.service_user.ui.coupon

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.R
import com.calraria.service_user.adapter.PromotionAdapter
import com.calraria.service_user.mvp.m.PromotionModel
import com.calraria.service_user.mvp.p.PromotionPresenter
import com.calraria.service_user.mvp.v.IPromotionView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PromotionActivity : Hilt_PromotionActivity(), TitleView.OnTitleListener, IPromotionView,
    PromotionAdapter.OnPromotionItemClickListener {
    @Inject
    lateinit var mPromotionModel: PromotionModel

    @Inject
    lateinit var mPromotionPresenter: PromotionPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion_layout)
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        findViewById<TitleView>(R.id.mTitleView).setTitle("优惠促销").setTitleListener(this)

        // Order matters here: the presenter is given this view before loadPromotionData is called,
        // so a callback from it can reach loadPromotionSuccess.
        lifecycle.addObserver(mPromotionModel)
        mPromotionPresenter.attachView(this)
        mPromotionPresenter.loadPromotionData()


    }

    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPromotionPresenter.detachView()
    }

    override fun showLoading(isShow: Boolean) {
    }

    override fun showToast(msg: String?) {
    }

    override fun loadPromotionSuccess() {
        // The layout manager and adapter are set only after a successful load, so the list stays
        // empty until then.
        findViewById<RecyclerView>(R.id.mRvPromotion).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.mRvPromotion).adapter = PromotionAdapter(this,this)
    }

    override fun onPromotionClick(position: Int) {
        ToastUtil.show("$position")
    }
}
