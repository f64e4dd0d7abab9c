package com.calraria.diagnose.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.respond.RespDiagnoseImageTextInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.diagnose.R
import com.calraria.diagnose.mvp.m.DiagnoseImageTextOrderInfoPayResultModel
import com.calraria.diagnose.mvp.p.DiagnoseImageTextOrderInfoPayResultPresenter
import com.calraria.diagnose.mvp.v.IDiagnoseImageTextOrderInfoView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * 图文复诊订单支付结果及详情. Reached through "/diagnose/diagnose_image_text_order_info_pay_result"
 * with "orderId": after the pay page (paid or not), after an order that needed no payment, and
 * from the order list. An unpaid order offers payment again; a paid one opens its chat room.
 */
@AndroidEntryPoint
class DiagnoseImageTextOrderInfoPayResultActivity : Hilt_DiagnoseImageTextOrderInfoPayResultActivity(),
    TitleView.OnTitleListener, IDiagnoseImageTextOrderInfoView, View.OnClickListener {

    @Inject
    lateinit var mDiagnoseOrderInfoModel: DiagnoseImageTextOrderInfoPayResultModel

    @Inject
    lateinit var mRegistrationOrderInfoPresenter: DiagnoseImageTextOrderInfoPayResultPresenter

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @JvmField
    @Autowired(name = "orderId")
    var mOrderId: String? = null

    /**
     * Set once the order has loaded: true while it still waits for payment.
     */
    private var mNeedPay = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnose_image_text_order_info_pay_result_layout)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        // Fills mOrderId from the intent extras, so it must run before the empty-id check below.
        ARouter.getInstance().inject(this)
        lifecycle.addObserver(mDiagnoseOrderInfoModel)
        findViewById<TitleView>(R.id.mTitleView).setTitle("订单详情").setTitleListener(this)
        mRegistrationOrderInfoPresenter.attachView(this)
        if (TextUtils.isEmpty(mOrderId)) {
            ToastUtil.show("内部错误-OrderId为空")
            finish()
            return
        }
        mRegistrationOrderInfoPresenter.loadOrderDetailInfo(mOrderId!!)
        findViewById<TextView>(R.id.mTvPayBtn).setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mRegistrationOrderInfoPresenter.detachView()
    }

    override fun titleBack() {
        finish()
    }

    override fun onDiagnoseOrderInfo(
        respInfoEntity: RespOrderInfoEntity.Order,
        result: RespDiagnoseImageTextInfoEntity
    ) {
        // pay_status "1" means paid; order_status tells the rest of the order's life.
        val payed = "1" == respInfoEntity.pay_status
        mNeedPay = !payed && "unpay" == respInfoEntity.order_status
        // Only a paid order that was neither cancelled nor refunded has a chat room to open.
        val canChat = payed && ("payed" == respInfoEntity.order_status || "finished" == respInfoEntity.order_status)
        val stateText = when {
            "canceled" == respInfoEntity.order_status -> "订单已取消"
            "refunded" == respInfoEntity.order_status -> "订单已退款"
            "finished" == respInfoEntity.order_status -> "复诊已结束"
            payed -> "支付成功"
            else -> "待支付"
        }
        findViewById<ImageView>(R.id.mImgPayResultIcon).setImageResource(
            if (payed) R.drawable.drug_pay_result_success else R.drawable.drug_pay_result_fail
        )
        findViewById<TextView>(R.id.mTvPayResult).text = stateText
        findViewById<TextView>(R.id.mTvPayTip).text = when {
            mNeedPay -> "订单尚未支付，请尽快完成支付"
            canChat && "finished" != respInfoEntity.order_status -> "医生将在会话中为您复诊"
            else -> ""
        }
        val payBtn = findViewById<TextView>(R.id.mTvPayBtn)
        when {
            mNeedPay -> {
                payBtn.text = "立即支付"
                payBtn.visibility = View.VISIBLE
            }
            canChat -> {
                payBtn.text = if ("finished" == respInfoEntity.order_status) "查看会话" else "进入复诊"
                payBtn.visibility = View.VISIBLE
            }
            else -> payBtn.visibility = View.GONE
        }

        val orderGoods = result.order_goods
        // Insertion order is the display order of the rows.
        val data = LinkedHashMap<String, String>()
        data["就诊方式"] = if (TextUtils.isEmpty(orderGoods.diag_type)) "图文复诊" else orderGoods.diag_type
        data["就诊科室"] = orderGoods.department
        data["复诊医生"] = orderGoods.doctor_name
        data.putPatient(orderGoods.patient_name, orderGoods.patient_card, orderGoods.patient_mobile)
        showBaseInfo(data)

        findViewById<TextView>(R.id.mTvOrderNum).text = "订单号：" + respInfoEntity.order_no
        // create_time is in seconds.
        if (!TextUtils.isEmpty(respInfoEntity.create_time)) {
            findViewById<TextView>(R.id.mTvOrderDate).text = "下单时间：" +
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(respInfoEntity.create_time.toLong() * 1000L)
        }
        findViewById<TextView>(R.id.mTvMoney).text = "应付金额：" + respInfoEntity.order_amount + "元"
        findViewById<TextView>(R.id.mTvRealMoney).text =
            "实付金额：" + (if (payed) respInfoEntity.pay_amount else "0") + "元"
        // Any pay_type not listed, including null, shows as online payment.
        val payWay = when (respInfoEntity.pay_type) {
            "alipay" -> "支付宝支付"
            "wxpay" -> "微信支付"
            "offline" -> "线下支付"
            else -> "线上支付"
        }
        findViewById<TextView>(R.id.mTvPayWay).text = "支付方式：$payWay"
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun onClick(v: View?) {
        if (v?.id != R.id.mTvPayBtn) return
        if (mNeedPay) {
            // The pay page comes back to this page with the new state, so this one closes.
            ARouter.getInstance().build("/consult/pay_order")
                .withString("orderId", mOrderId)
                .withString("enter", "enter_diagnose_imageText")
                .navigation()
            finish()
        } else {
            // Any scene other than "sceneConsult" opens the chat room of an image-text order.
            ARouter.getInstance().build("/medical/chat_room")
                .withString("orderId", mOrderId)
                .withString("scene", "sceneDiagnose")
                .navigation()
        }
    }
}
