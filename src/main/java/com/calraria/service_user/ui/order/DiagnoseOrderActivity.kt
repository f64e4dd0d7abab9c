/*
 * Hosts the follow-up order screen: a title bar over a tab strip and a ViewPager, where the
 * presenter supplies the pages. onCreate sets the layout, registers the model on the lifecycle,
 * makes the status bar immersive with dark icons, attaches the presenter and asks it for the
 * pages. The presenter replies through onProvideFragment with a title list and a fragment list.
 * That method binds the fragments to the ViewPager and the titles to a MagicIndicator navigator,
 * so tab taps and page swipes stay in sync. The back action in the title bar finishes the
 * activity.
 */
package com.calraria.service_user.ui.order

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.base.BaseFragmentPageAdapter
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.R
import com.calraria.service_user.mvp.m.DiagnoseOrderModel
import com.calraria.service_user.mvp.p.DiagnoseOrderPresenter
import com.calraria.service_user.mvp.v.IConsultOrderView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_diagnose_order_layout.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import unnamed.dp

@AndroidEntryPoint
class DiagnoseOrderActivity : Hilt_DiagnoseOrderActivity(),TitleView.OnTitleListener, IConsultOrderView {

    @Inject
    lateinit var mDiagnoseOrderModel: DiagnoseOrderModel

    @Inject
    lateinit var mDiagnoseOrderPresenter: DiagnoseOrderPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnose_order_layout)
        ARouter.getInstance().inject(this)
        lifecycle.addObserver(mDiagnoseOrderModel)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()

        mTitleView.setTitle("复诊订单").setTitleListener(this)
        //加载数据
        mDiagnoseOrderPresenter.attachView(this)
        // attachView must come before loadFragmentData, because the presenter delivers its result
        // by calling onProvideFragment on this view.
        mDiagnoseOrderPresenter.loadFragmentData()
    }
    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter stays attached for the activity's whole life and is released here.
        mDiagnoseOrderPresenter.detachView()
    }

    override fun showToast(msg: String?) {

    }

    override fun showLoading(isShow: Boolean) {

    }

    override fun onProvideFragment(titleList:MutableList<String>, fragmentList: MutableList<BaseFragment>) {
        // The limit equals the page count, so every page stays alive once created. With 3
        // fragments the limit is 3, and switching tabs never rebuilds a page.
        mVpDiagnoseOrder.offscreenPageLimit=fragmentList.size
        // The two lists are parallel: the title at index i labels the fragment at index i.
        mVpDiagnoseOrder.adapter=BaseFragmentPageAdapter(titleList,supportFragmentManager,fragmentList)
        mTabLayout.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // The tab count comes from titleList alone, so it has to match the number of
                    // fragments for each tab to reach a page.
                    return titleList.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        normalColor = ContextCompat.getColor(this@DiagnoseOrderActivity, R.color.color_666666)
                        selectedColor = ContextCompat.getColor(this@DiagnoseOrderActivity, R.color.color_main)
                        text = titleList[index]
                        textSize=15f
                        typeface= Typeface.defaultFromStyle(Typeface.BOLD)
                        // Tapping a tab moves the pager to that tab's page. The reverse direction,
                        // a swipe moving the indicator, comes from ViewPagerHelper.bind below.
                        setOnClickListener {
                            mVpDiagnoseOrder.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // The underline is as wide as the title text, 2dp tall, and drawn in the
                        // main color.
                        mode = LinePagerIndicator.MODE_WRAP_CONTENT
                        setColors(ContextCompat.getColor(context!!, R.color.color_main))
                        lineHeight = 2.dp().toFloat()
                    }
                }
            }
            // Adjust mode spreads the tabs evenly across the strip's width instead of letting it
            // scroll.
            isAdjustMode = true
        }
        // Binding must follow setting the adapter and navigator, so that page scrolls and
        // selections drive the indicator.
        ViewPagerHelper.bind(mTabLayout,mVpDiagnoseOrder)
    }

}
