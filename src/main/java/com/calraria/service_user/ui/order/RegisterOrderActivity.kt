package com.calraria.service_user.ui.order

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.base.BaseFragmentPageAdapter
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.R
import com.calraria.service_user.databinding.ActivityRegisterOrderLayoutBinding
import com.calraria.service_user.mvp.m.RegisterOrderModel
import com.calraria.service_user.mvp.p.RegisterOrderPresenter
import com.calraria.service_user.mvp.v.IConsultOrderView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import unnamed.dp

/**
 * 挂号订单: one RegisterOrderFragment per order status tab. RegisterOrderPresenter reports through
 * IConsultOrderView, the same contract the other order screens use.
 */
@AndroidEntryPoint
class RegisterOrderActivity : Hilt_RegisterOrderActivity(), TitleView.OnTitleListener, IConsultOrderView {

    @Inject
    lateinit var mRegisterOrderModel: RegisterOrderModel

    @Inject
    lateinit var mRegisterOrderPresenter: RegisterOrderPresenter

    private lateinit var mBinding: ActivityRegisterOrderLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRegisterOrderLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ARouter.getInstance().inject(this)
        // The model observes this activity's lifecycle and is registered before the presenter
        // starts loading.
        lifecycle.addObserver(mRegisterOrderModel)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()

        mBinding.mTitleView.setTitle("挂号订单").setTitleListener(this)
        //加载数据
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

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun showLoading(isShow: Boolean) {

    }

    override fun onProvideFragment(titleList: MutableList<String>, fragmentList: MutableList<BaseFragment>) {
        // The off-screen limit equals the fragment count, so paging between tabs keeps every tab's
        // fragment and its loaded list.
        mBinding.mVpRegisterOrder.offscreenPageLimit = fragmentList.size
        mBinding.mVpRegisterOrder.adapter = BaseFragmentPageAdapter(titleList, supportFragmentManager, fragmentList)
        // Titles and fragments are matched by index.
        mBinding.mTabLayout.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titleList.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        normalColor = ContextCompat.getColor(this@RegisterOrderActivity, R.color.color_666666)
                        selectedColor = ContextCompat.getColor(this@RegisterOrderActivity, R.color.color_main)
                        text = titleList[index]
                        textSize = 15f
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        setOnClickListener {
                            // Tapping a title selects the page at the same index.
                            mBinding.mVpRegisterOrder.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_WRAP_CONTENT
                        setColors(ContextCompat.getColor(context!!, R.color.color_main))
                        lineHeight = 2.dp().toFloat()
                    }
                }
            }
            // Adjust mode spreads the tabs across the full width.
            isAdjustMode = true
        }
        ViewPagerHelper.bind(mBinding.mTabLayout, mBinding.mVpRegisterOrder)
    }
}
