/*
 * Shows doctor search results as swipeable pages under a tab strip. onCreate lays out the screen,
 * lets the injected model observe this activity's lifecycle, attaches itself to the injected
 * presenter and asks it to set up fragments. Page titles and fragments arrive through the view
 * callback fragmentListResult, which fills the ViewPager and builds a MagicIndicator navigator
 * bound to that same pager. The presenter keeps this view from attachView in onCreate until
 * detachView in onDestroy. The injected fields are usable only after super.onCreate, because that
 * is where Hilt injects an activity.
 */
package com.calraria.service_consult.ui.search

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.base.BaseFragmentPageAdapter
import com.calraria.service_consult.R
import com.calraria.service_consult.mvp.m.SearchResultModel
import com.calraria.service_consult.mvp.p.SearchResultPresenter
import com.calraria.service_consult.mvp.v.IDoctorSearchResultView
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

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
@AndroidEntryPoint
class DoctorSearchResultActivity : Hilt_DoctorSearchResultActivity(),
    IDoctorSearchResultView {


    @Inject
    lateinit var mSearchResultModel: SearchResultModel
    @Inject
    lateinit var mSearchResultPresenter: SearchResultPresenter



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_list_result_layout)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        ARouter.getInstance().inject(this)
        // Registering the model as an observer lets it react to this activity's lifecycle events
        // without further calls from here.
        lifecycle.addObserver(mSearchResultModel)
        // attachView comes before initFragment so that any result the presenter produces can
        // already reach this view.
        mSearchResultPresenter.attachView(this)
        mSearchResultPresenter.initFragment()
        // The lookup is nullable, so if the layout has no back image no listener is set and
        // nothing crashes.
        findViewById<ImageView?>(R.id.mImgBack)?.apply {
            setOnClickListener {
                finish()
            }
        }
    }

    override fun showToast(msg: String?) {
    }


    override fun showLoading(isShow: Boolean) {
    }

    override fun fragmentListResult(
        titleList: MutableList<String>,
        fragmentList: MutableList<BaseFragment>
    ) {
        findViewById<ViewPager>(R.id.mVpSearchResult).apply {
            // Setting the limit to the page count keeps every page's fragment alive while swiping;
            // for example, with 3 fragments the limit is 3.
            this.offscreenPageLimit = fragmentList.size
            // The tab count comes from titleList.size, so titleList and fragmentList must be the
            // same length for each tab to match a page.
            adapter = BaseFragmentPageAdapter(
                titleList,
                supportFragmentManager,
                fragmentList
            )
        }
        findViewById<MagicIndicator>(R.id.mTabLayout).apply {
            val commonNavigator =
                CommonNavigator(this@DoctorSearchResultActivity)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titleList.size
                }

                // Each tab shows titleList[index] in bold 15sp text whose color blends from gray
                // to the main color as its page becomes selected.
                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                    colorTransitionPagerTitleView.normalColor =
                        ContextCompat.getColor(this@DoctorSearchResultActivity, R.color.color_666666)
                    colorTransitionPagerTitleView.selectedColor =
                        ContextCompat.getColor(this@DoctorSearchResultActivity, R.color.color_main)
                    colorTransitionPagerTitleView.text = titleList[index]
                    colorTransitionPagerTitleView.textSize =15f
                    colorTransitionPagerTitleView.typeface=Typeface.defaultFromStyle(Typeface.BOLD);
                    // Tapping a tab looks the pager up again and jumps to the same index, so the
                    // tab and page positions stay in step.
                    colorTransitionPagerTitleView.setOnClickListener {
                        findViewById<ViewPager>(R.id.mVpSearchResult).apply {
                            currentItem=index
                        }
                    }
                    return colorTransitionPagerTitleView
                }

                // MODE_WRAP_CONTENT makes the 1dp underline only as wide as the selected title's
                // text, not the whole tab.
                override fun getIndicator(context: Context?): IPagerIndicator {
                    val  indicator = LinePagerIndicator(context)
                    indicator.mode =
                        LinePagerIndicator.MODE_WRAP_CONTENT
                    indicator.setColors(ContextCompat.getColor(this@DoctorSearchResultActivity, R.color.color_main))
                    indicator.lineHeight = 1.dp().toFloat()
                    return indicator
                }
            }
            // Adjust mode spreads the tabs evenly across the full width instead of letting them
            // scroll.
            commonNavigator.isAdjustMode = true
            navigator = commonNavigator
            // bind forwards the pager's scroll and selection events to the indicator, so the
            // underline and title colors follow swipes as well as taps.
            ViewPagerHelper.bind(this,findViewById<ViewPager>(R.id.mVpSearchResult))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after destruction stops the presenter from holding on to this finished
        // activity.
        mSearchResultPresenter.detachView()
    }
}
