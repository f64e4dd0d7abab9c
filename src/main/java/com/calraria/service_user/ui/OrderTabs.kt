/*
 * Wires a MagicIndicator tab strip to a ViewPager in one call: the pager gets a fragment adapter,
 * the strip gets a navigator built from the same title list, and ViewPagerHelper.bind, run last,
 * passes the pager's scroll and selection to the strip so title colours and the underline follow
 * swipes.
 */
package com.calraria.service_user.ui

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.base.BaseFragmentPageAdapter
import com.calraria.service_user.R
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
 * The tab strip over a pager that the user centre's list screens share: titles and fragments are
 * matched by index, the tabs spread across the full width, and tapping a title selects its page.
 * The off-screen limit equals the fragment count, so paging between tabs keeps every tab's
 * fragment and its loaded list.
 */
fun bindOrderTabs(
    activity: FragmentActivity, tabs: MagicIndicator, pager: ViewPager,
    titleList: MutableList<String>, fragmentList: MutableList<BaseFragment>
) {
    // With three fragments the farthest page is two away, so a limit of 3 keeps all of them; an
    // empty list gives 0, which ViewPager raises to its minimum of 1.
    pager.offscreenPageLimit = fragmentList.size
    pager.adapter = BaseFragmentPageAdapter(titleList, activity.supportFragmentManager, fragmentList)
    tabs.navigator = CommonNavigator(activity).apply {
        adapter = object : CommonNavigatorAdapter() {
            // The strip's tab count comes from titleList alone, so titleList and fragmentList are
            // expected to match index for index.
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    // Colours are resolved from the activity rather than the nullable context
                    // parameter.
                    normalColor = ContextCompat.getColor(activity, R.color.color_666666)
                    selectedColor = ContextCompat.getColor(activity, R.color.color_main)
                    text = titleList[index]
                    textSize = 15f
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    // A tap changes only the pager; the strip then updates through the bind below,
                    // the same way a swipe does.
                    setOnClickListener { pager.currentItem = index }
                }
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    // Unlike the title views, the indicator resolves its colour from the context
                    // parameter and throws if it is null.
                    setColors(ContextCompat.getColor(context!!, R.color.color_main))
                    lineHeight = 2.dp().toFloat()
                }
            }
        }
        isAdjustMode = true
    }
    ViewPagerHelper.bind(tabs, pager)
}
