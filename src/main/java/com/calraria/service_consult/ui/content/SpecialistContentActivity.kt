/*
 * Hosts a two-tab pager of a doctor's videos and cases. onCreate lets ARouter fill the doctor ID
 * and page index, then builds both fragments with one arguments Bundle carrying that doctor ID. It
 * then binds a MagicIndicator tab bar to the ViewPager, so swipes and tab taps stay in sync. The
 * routed page index is applied only after initView has set the adapter.
 */
package com.calraria.service_consult.ui.content

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.base.BaseFragmentPageAdapter
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_consult.R
import com.calraria.service_consult.ui.content.fragment.ArticleFragment
import com.calraria.service_consult.ui.content.fragment.VideoFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_specialist_content_layout.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import unnamed.dp

@AndroidEntryPoint
class SpecialistContentActivity : Hilt_SpecialistContentActivity(), TitleView.OnTitleListener {

    @JvmField
    var mDoctorId: String = ""

    companion object {
        /**
         * Same string as the "pageIndex" extra key that the injector reads.
         */
        const val INDEX = "pageIndex"
    }

    /**
     * Kept as a string because it is routed as a string extra. "0" opens the first tab, "1" the
     * second.
     */
    @JvmField
    var index = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_specialist_content_layout)
        // Injection runs before initView, so the Bundle built there carries the routed doctor ID
        // rather than the empty default.
        ARouter.getInstance().inject(this)
        mTitleView.setTitle("专家内容").setTitleListener(this)

        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()

        initView()
        // Must follow initView, because before the adapter exists there is no page to select.
        // toInt throws NumberFormatException for a non-numeric index.
        mVpSpecialistContent.setCurrentItem(index.toInt())
    }

    private fun initView() {
        val titleList = arrayListOf<String>("视频", "病例")
        val videoFragment = VideoFragment()
        val articleFragment = ArticleFragment()

        // Both fragments receive this same Bundle instance and read "doctorId" from it.
        val bundle = Bundle()
        bundle.putString("doctorId", mDoctorId)
        videoFragment.arguments = bundle
        articleFragment.arguments = bundle
        val fragmentList = arrayListOf<BaseFragment>(videoFragment, articleFragment)
        // Keeping both pages alive off screen means neither fragment is recreated when switching
        // tabs.
        mVpSpecialistContent.offscreenPageLimit = fragmentList.size
        mVpSpecialistContent.adapter = BaseFragmentPageAdapter(titleList, supportFragmentManager, fragmentList)

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            // Here index is the tab position and shadows the activity's index field.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(context!!, R.color.color_666666)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_main)
                simplePagerTitleView.text = titleList[index]
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // Tapping a title moves the pager. ViewPagerHelper.bind below carries pager
                // scrolls back to the indicator.
                simplePagerTitleView.setOnClickListener { mVpSpecialistContent.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(ContextCompat.getColor(context!!, R.color.color_main))
                indicator.lineHeight = dp(2).toFloat()
                return indicator
            }
        }
        // Adjust mode spreads the two titles evenly across the bar's width.
        commonNavigator.isAdjustMode = true
        mTabLayout.navigator = commonNavigator
        ViewPagerHelper.bind(mTabLayout, mVpSpecialistContent)
    }

    override fun titleBack() {
        finish()
    }
}
