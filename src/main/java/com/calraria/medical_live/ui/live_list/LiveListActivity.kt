/*
 * Shows a screen with an image carousel above a tab strip that switches pages of fragments.
 * onCreate wires up the injected model and presenter, then asks the presenter for the tab
 * fragments and the banner data. The presenter answers through provideFragment and
 * liveListBannerData. provideFragment links the ViewPager and the MagicIndicator tab strip so each
 * one follows the other. The view is detached from the presenter in onDestroy.
 */
package com.calraria.medical_live.ui.live_list

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.base.BaseFragmentPageAdapter
import com.calraria.baselibrary.engine.AdvertisingRouterEngine
import com.calraria.baselibrary.entity.live.LiveListBannerEntity
import com.calraria.baselibrary.view.GlideImageLoader
import com.calraria.baselibrary.view.TitleView
import com.calraria.medical_live.R
import com.calraria.medical_live.mvp.m.LiveListModel
import com.calraria.medical_live.mvp.p.LiveListPresenter
import com.calraria.medical_live.mvp.v.ILiveListView
import com.youth.banner.Banner

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import unnamed.dp

/**
 * Hilt fills the injected fields during super.onCreate, so they may only be used after that call.
 */
@AndroidEntryPoint
class LiveListActivity : Hilt_LiveListActivity(), ILiveListView,TitleView.OnTitleListener {

    @Inject
    lateinit var  mLiveListModel:LiveListModel
    @Inject
    lateinit var mLiveListPresenter:LiveListPresenter

    /**
     * The model is registered and the view attached before the two load calls, so the presenter
     * already has a view to call back when results arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_list_layout)
        lifecycle.addObserver(mLiveListModel)
        mLiveListPresenter.attachView(this)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        // The title listener routes the title's back action to titleBack, which closes the screen.
        findViewById<TitleView>(R.id.mTitleView).setTitle("健康直播").setTitleListener(this)
        initView()
        mLiveListPresenter.loadFragment()
        mLiveListPresenter.loadLiveListBannerData()
    }

    private fun initView() {
    }

    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mLiveListPresenter.detachView()
    }

    /**
     * Banner entries map in order to their pic URLs, so a click position in the carousel is also
     * an index into data; a null data list gives an empty carousel.
     */
    override fun liveListBannerData(data: List<LiveListBannerEntity.BannerList>?) {
        val bannerList:MutableList<String> = mutableListOf()
        data?.forEach { item->
            bannerList.add(item.pic)
        }
        findViewById<Banner>(R.id.mLiveBanner)?.setImageLoader(GlideImageLoader(0f, 0f))
        findViewById<Banner>(R.id.mLiveBanner)?.setImages(bannerList)
        findViewById<Banner>(R.id.mLiveBanner).setOnBannerListener {
            // The position `it` picks the same entry whose pic is shown, and its skip value is
            // handed to the advertising router.
            AdvertisingRouterEngine.get().skip(data!![it].skip)
        }
        findViewById<Banner>(R.id.mLiveBanner)?.start()
    }

    /**
     * The page limit equals the fragment count, so every tab's fragment stays alive. With 4 tabs,
     * all 4 are kept, and switching tabs does not recreate a fragment or reload its list.
     */
    override fun provideFragment(fragmentList: MutableList<BaseFragment>,titleList:MutableList<String>){
        findViewById<ViewPager>(R.id.mVpLive).offscreenPageLimit = fragmentList.size
        // The adapter pairs titleList with fragmentList by position, so both lists must have the
        // same length and order.
        findViewById<ViewPager>(R.id.mVpLive).adapter = BaseFragmentPageAdapter(titleList, supportFragmentManager,fragmentList)
        val commonNavigator = CommonNavigator(this)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count comes from titleList, which must match the number of ViewPager pages
            // for the indicator binding to line up.
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor = ContextCompat.getColor(this@LiveListActivity,R.color.color_666666)
                colorTransitionPagerTitleView.selectedColor = ContextCompat.getColor(this@LiveListActivity,R.color.color_main)
                colorTransitionPagerTitleView.text = titleList[index]
                colorTransitionPagerTitleView.textSize = 15f
                colorTransitionPagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // A tapped title selects its page directly; the other direction, from swipe to
                // tab, comes from the ViewPagerHelper binding.
                colorTransitionPagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.mVpLive).currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In wrap-content mode the underline is as wide as the title text, not the whole
                // tab cell.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(ContextCompat.getColor(context!!,R.color.color_main))
                indicator.lineHeight = dp(2).toFloat()
                return indicator
            }

        }
        // Adjust mode spreads the titles evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        findViewById<MagicIndicator>(R.id.mTabLayout).navigator = commonNavigator
        // The binding forwards the ViewPager's scroll and selection events to the indicator, so
        // the underline and colors follow swipes.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.mTabLayout),findViewById<ViewPager>(R.id.mVpLive))
    }

    /**
     * Loading state and messages from the presenter are ignored on this screen.
     */
    override fun showLoading(isShow: Boolean) {

    }

    override fun showToast(msg: String?) {
    }
}
