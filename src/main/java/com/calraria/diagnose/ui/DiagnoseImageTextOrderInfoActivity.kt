/*
 * onCreate reads the order id, attaches the screen to its presenter and asks the presenter to load
 * that order; the view callbacks onDiagnoseOrderInfo, showLoading and showToast then fill the
 * page. Each load replaces the countdown held in mRxCountDown, and onDestroy ends it together with
 * the presenter attachment and the EventBus registration. The pay button opens the pay page but
 * leaves this page open; it closes on its own only when an EBPayResult with isPaySuccess arrives.
 */
package com.calraria.diagnose.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.eventbus.EBPayResult
import com.calraria.baselibrary.entity.respond.RespDiagnoseImageTextInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.utils.RxCountDown
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.diagnose.R
import com.calraria.diagnose.mvp.m.DiagnoseImageTextOrderInfoModel
import com.calraria.diagnose.mvp.p.DiagnoseImageTextOrderInfoPresenter
import com.calraria.diagnose.mvp.v.IDiagnoseImageTextOrderInfoView
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * 图文复诊订单支付页: the order's details, a countdown to automatic cancellation, and the way to
 * payment. Reached through "/diagnose/diagnose_image_text_order_info_order" with "orderId".
 */
@AndroidEntryPoint
class DiagnoseImageTextOrderInfoActivity : Hilt_DiagnoseImageTextOrderInfoActivity(), TitleView.OnTitleListener,
    IDiagnoseImageTextOrderInfoView, View.OnClickListener {

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @Inject
    lateinit var mDiagnoseOrderInfoModel: DiagnoseImageTextOrderInfoModel

    @Inject
    lateinit var mRegistrationOrderInfoPresenter: DiagnoseImageTextOrderInfoPresenter

    @JvmField
    @Autowired(name = "orderId")
    var mOrderId: String? = null

    private var mRxCountDown: RxCountDown? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnose_image_text_order_info_layout)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        // Paired with the unregister in onDestroy, which also runs when the order id is missing.
        EventBus.getDefault().register(this)
        // Fills mOrderId from the intent extras, so it must run before the empty-id check below.
        ARouter.getInstance().inject(this)
        lifecycle.addObserver(mDiagnoseOrderInfoModel)
        findViewById<TitleView>(R.id.mTitleView).setTitle("订单详情").setTitleListener(this)
        // Attached before the empty-id check, so the detachView in onDestroy, which also runs
        // after the finish below, always follows an attachView.
        mRegistrationOrderInfoPresenter.attachView(this)
        // TextUtils.isEmpty is true for both null and "", and the return skips both the load and
        // the pay button listener, so mOrderId is non-empty in all code below and in onClick.
        if (TextUtils.isEmpty(mOrderId)) {
            ToastUtil.show("内部错误-OrderId为空")
            finish()
            return
        }
        mRegistrationOrderInfoPresenter.loadOrderDetailInfo(mOrderId!!)
        findViewById<TextView>(R.id.mTvPay).setOnClickListener(this)
    }

    /**
     * The pay page posts a successful result; this page is then no longer needed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(payState: EBPayResult) {
        // A failed result is ignored, and the page stays open for another try.
        if (payState.isPaySuccess) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when no order has loaded, as on the empty-id path, so ?. skips the call.
        mRxCountDown?.onDestroy()
        mRegistrationOrderInfoPresenter.detachView()
        EventBus.getDefault().unregister(this)
    }

    override fun titleBack() {
        finish()
    }

    override fun onDiagnoseOrderInfo(
        respInfoEntity: RespOrderInfoEntity.Order,
        result: RespDiagnoseImageTextInfoEntity
    ) {
        // The old countdown is ended before the field is overwritten, because only the one held in
        // mRxCountDown is ended in onDestroy.
        mRxCountDown?.onDestroy()
        mRxCountDown = startPayCountDown(respInfoEntity.pay_remain.toLong())
        findViewById<TextView>(R.id.mTvPriceOnLine).text = "在线支付：${respInfoEntity.order_amount}元"
        findViewById<TextView>(R.id.mTvPrice).text = "${respInfoEntity.order_amount}元"
        val orderGoods = result.order_goods
        // Insertion order is the display order of the rows.
        val data = LinkedHashMap<String, String>()
        // A null or empty diag_type falls back to "图文复诊".
        data["就诊方式"] = if (TextUtils.isEmpty(orderGoods.diag_type)) "图文复诊" else orderGoods.diag_type
        data["就诊科室"] = orderGoods.department
        data["复诊医生"] = orderGoods.doctor_name
        // The label is padded with tab characters; a LinkedHashMap keeps a reassigned key at its
        // first place, so each label must differ to get its own row.
        data["费\t\t\t\t\t用"] = "${respInfoEntity.order_amount}元（复诊费）"
        data.putPatient(orderGoods.patient_name, orderGoods.patient_card, orderGoods.patient_mobile)
        showBaseInfo(data)
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The fragment tag is this class's simple name.
            mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches nothing. This page is not finished here;
        // onPayResult closes it once payment succeeds.
        if (v?.id == R.id.mTvPay) {
            // "enter_diagnose_imageText": after payment the pay page opens the pay result page.
            ARouter.getInstance().build("/consult/pay_order")
                .withString("orderId", mOrderId)
                .withString("enter", "enter_diagnose_imageText")
                .navigation()
        }
    }
}
