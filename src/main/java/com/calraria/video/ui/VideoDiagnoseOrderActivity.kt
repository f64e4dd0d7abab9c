/*
 * Hosts the status tabs of the video consultation order list. onCreate inflates the layout, reads
 * the starting tab index, hands the injected model to the activity lifecycle, attaches itself to
 * the injected presenter and asks it to load the pages. onProvideFragment, the view method that
 * receives titles and fragments, fills the ViewPager and builds a MagicIndicator tab strip over
 * the same titles. onDestroy detaches the presenter again.
 */
package com.calraria.video.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.base.BaseFragmentPageAdapter
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.video.R
import com.calraria.video.databinding.ActivityVideoDiagnoseOrderLayoutBinding
import com.calraria.video.mvp.m.VideoDiagnoseOrderModel
import com.calraria.video.mvp.p.VideoDiagnoseOrderPresenter
import com.calraria.video.mvp.v.IVideoDiagnoseOrderView
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import unnamed.dp
import javax.inject.Inject

/**
 * "My video consultation orders": one VideoDiagnoseOrderFragment per status (all, unpaid, paid,
 * finished) under a tab strip. Route /video/video_order; the Int extra "pageIndex" (0-3) picks the
 * tab shown first.
 */
@AndroidEntryPoint
class VideoDiagnoseOrderActivity : Hilt_VideoDiagnoseOrderActivity(), TitleView.OnTitleListener,
    IVideoDiagnoseOrderView {

    /**
     * Key of the Int extra read in onCreate; callers should use this constant so the key always
     * matches.
     */
    companion object {
        const val PAGE_INDEX = "pageIndex"
    }

    /**
     * Hilt fills both injected fields inside super.onCreate, so they may be used only after that
     * call.
     */
    @Inject
    lateinit var mRegisterOrderPresenter: VideoDiagnoseOrderPresenter

    @Inject
    lateinit var mRegisterOrderModel: VideoDiagnoseOrderModel

    private lateinit var mBinding: ActivityVideoDiagnoseOrderLayoutBinding

    // The Mine tab sends the index as an Int; without it the first tab ("全部") is shown.
    private var mPageIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityVideoDiagnoseOrderLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()
        // Read before the presenter is asked to load, so the index is in place when
        // onProvideFragment picks the starting tab.
        mPageIndex = intent.getIntExtra(PAGE_INDEX, 0)
        // The model observes this activity's lifecycle and receives its events from here on.
        lifecycle.addObserver(mRegisterOrderModel)
        mBinding.mTitleView.setTitle("我的订单").setTitleListener(this)
        // Attach comes before loadFragmentData so any callback from the load can reach this view;
        // onDestroy detaches it.
        mRegisterOrderPresenter.attachView(this)
        mRegisterOrderPresenter.loadFragmentData()
    }

    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mRegisterOrderPresenter.detachView()
    }

    override fun showLoading(isShow: Boolean) {
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    /**
     * Takes parallel lists: titleList[i] names the tab for fragmentList[i], and a click on tab i
     * selects pager item i.
     */
    override fun onProvideFragment(titleList: List<String>, fragmentList: MutableList<BaseFragment>) {
        // Every tab keeps its fragment alive, so switching tabs does not reload the lists.
        mBinding.mVpRegisterOrder.offscreenPageLimit = fragmentList.size
        // The adapter gets its own mutable copy of the titles, made by toMutableList.
        mBinding.mVpRegisterOrder.adapter =
            BaseFragmentPageAdapter(titleList.toMutableList(), supportFragmentManager, fragmentList)
        mBinding.mTabLayout.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titleList.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        // ColorTransitionPagerTitleView shifts its text colour from normalColor
                        // toward selectedColor as its page scrolls into selection.
                        normalColor = ContextCompat.getColor(this@VideoDiagnoseOrderActivity, R.color.color_666666)
                        selectedColor = ContextCompat.getColor(this@VideoDiagnoseOrderActivity, R.color.color_main)
                        text = titleList[index]
                        textSize = 15f
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        setOnClickListener {
                            mBinding.mVpRegisterOrder.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_WRAP_CONTENT makes the underline as wide as the title text rather
                        // than the whole tab.
                        mode = LinePagerIndicator.MODE_WRAP_CONTENT
                        setColors(ContextCompat.getColor(context!!, R.color.color_main))
                        lineHeight = 2.dp().toFloat()
                    }
                }
            }
            // Adjust mode spreads the titles evenly across the strip's width instead of letting it
            // scroll.
            isAdjustMode = true
        }
        // Bound before the starting item is set, so the tab strip follows that first selection;
        // with four fragments, pageIndex 2 opens the third tab and 7 falls back to the first.
        ViewPagerHelper.bind(mBinding.mTabLayout, mBinding.mVpRegisterOrder)
        // An index outside the tabs falls back to the first one.
        mBinding.mVpRegisterOrder.currentItem =
            if (mPageIndex in fragmentList.indices) mPageIndex else 0
    }
}
