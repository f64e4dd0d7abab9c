/*
 * Shows whether a drug order payment succeeded, using the payResult and orderId extras that
 * ARouter injects, and sets the icon, the text and the one button to match. On success the button
 * opens the home route. On failure it reopens the payment route for the same order and closes this
 * page.
 */
package com.calraria.medical.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.view.TitleView
import com.calraria.medical.R

import dagger.hilt.android.AndroidEntryPoint

/**
 * 描述：支付结果页面
 */
@AndroidEntryPoint
class DrugOrderPayResultActivity : Hilt_DrugOrderPayResultActivity(), TitleView.OnTitleListener{

    @JvmField
    @Autowired(name = "payResult")
    var mIsPaySuccess = false

    @JvmField
    @Autowired(name = "orderId")
    var mOrderId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drug_order_pay_result_layout)
        // Injection has to happen before the branches below read mIsPaySuccess and mOrderId;
        // otherwise they would only see the defaults.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        findViewById<TitleView>(R.id.mTitleView)
            .setTitle("支付结果")
            .setTitleListener(this)

        findViewById<ImageView>(R.id.mImgPayResultIcon)
            .setImageResource(if (mIsPaySuccess) R.drawable.drug_pay_result_success else R.drawable.drug_pay_result_fail)

        findViewById<TextView>(R.id.mTvPayResult).text =
            if (mIsPaySuccess) "支付成功" else "支付失败"

        findViewById<TextView>(R.id.mTvPayBtn).text =
            if (mIsPaySuccess) "返回首页" else "重新支付"

        findViewById<TextView>(R.id.mTvPayBtn).setOnClickListener {
            if (mIsPaySuccess){
                 ARouter.getInstance().build("/app/home").navigation()
            }else{
                // The "enter" extra tells the payment route that this request comes from the drug
                // flow.
                ARouter.getInstance().build("/consult/pay_order")
                    .withString("orderId", mOrderId)
                    .withString("enter", "enter_drug")
                    .navigation()
                // The page finishes, so leaving the payment screen does not come back to this
                // failure result.
                finish()
            }
        }

    }

    override fun titleBack() {
        finish()
    }

}
