/*
 * Hosts the drug order screen: a title bar whose back action finishes the activity, and a tab
 * strip above a ViewPager of order list pages. On create it adds the injected model as a lifecycle
 * observer, attaches itself to the presenter and asks for the pages. The titles and fragments come
 * back through drugOrderFragmentProvider, which builds the pager adapter and a MagicIndicator
 * navigator and binds the two so swipes and tab taps stay in step. The presenter is detached again
 * in onDestroy.
 */
package com.calraria.medical.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.base.BaseFragmentPageAdapter
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.medical.R
import com.calraria.medical.mvp.m.DrugOrderModel
import com.calraria.medical.mvp.p.DrugOrderPresenter
import com.calraria.medical.mvp.v.IDrugOrderView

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
 * 描述：购药列表
 */
@AndroidEntryPoint
class DrugOrderActivity: Hilt_DrugOrderActivity(), TitleView.OnTitleListener, IDrugOrderView {

    /**
     * Hilt fills this during super.onCreate, so onCreate can use it from the lines after that
     * call.
     */
    @Inject
    lateinit var mModel : DrugOrderModel

    @Inject
    lateinit var mPresenter : DrugOrderPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drug_order_list_layout)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        findViewById<TitleView>(R.id.mTitleView)
            .setTitle("药品订单")
            .setTitleListener(this)

        lifecycle.addObserver(mModel)
        // The view is attached before the page request, because the titles and fragments arrive
        // through this activity's drugOrderFragmentProvider.
        mPresenter.attachView(this)
        mPresenter.drugOrderFragment()

    }

    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun drugOrderFragmentProvider(
        titleList: MutableList<String>,
        fragmentList: MutableList<BaseFragment>
    ) {
        // Every page is kept alive, so switching tabs never destroys a list fragment; its request
        // runs only in onViewCreated, so recreating the fragment would send that request again.
        // With 4 pages, for example, the limit is 4.
        findViewById<ViewPager>(R.id.mVpDrugOrderList).offscreenPageLimit = fragmentList.size

        // Pages come from fragmentList and tab titles from titleList, so both lists must have the
        // same length and order.
        findViewById<ViewPager>(R.id.mVpDrugOrderList).adapter =
            BaseFragmentPageAdapter(titleList, supportFragmentManager, fragmentList)

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count follows titleList and does not check fragmentList, so the two must
                // match or a tab points at a page that does not exist.
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@DrugOrderActivity, R.color.color_666666)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@DrugOrderActivity, R.color.color_main)
                simplePagerTitleView.text = titleList[index]
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // A tapped tab moves the pager to that index, and the bind call below carries
                // pager swipes back to the tabs.
                simplePagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.mVpDrugOrderList).currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                indicator.setColors(ContextCompat.getColor(this@DrugOrderActivity, R.color.color_main))
                indicator.lineHeight = 1.dp.toFloat()
                return indicator
            }

        }

        // Adjust mode spreads the titles across the bar's width instead of letting it scroll.
        commonNavigator.isAdjustMode = true
        findViewById<MagicIndicator>(R.id.mTabLayout).navigator = commonNavigator
        // Binding forwards the pager's scroll and selection to the indicator, so the line and the
        // title colors follow swipes.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.mTabLayout), findViewById<ViewPager>(R.id.mVpDrugOrderList))
    }

    override fun showLoading(isShow: Boolean) {

    }

    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }
}
