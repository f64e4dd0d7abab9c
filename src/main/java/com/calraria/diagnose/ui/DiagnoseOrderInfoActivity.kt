/*
 * The activity loads one video follow-up order by its id and shows its price, detail rows and a
 * payment countdown through the shared helpers putPatient, showBaseInfo and startPayCountDown.
 * onDiagnoseOrderInfo, an IDiagnoseOrderInfoView callback, fills the screen, and showLoading and
 * showToast are the other view callbacks. Tapping mTvPay opens the pay page with the same id, and
 * a successful EBPayResult on the EventBus closes this page. onDestroy undoes what onCreate and
 * onDiagnoseOrderInfo set up: the countdown, the presenter's view and the EventBus registration.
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
import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.utils.RxCountDown
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.diagnose.R
import com.calraria.diagnose.mvp.m.DiagnoseOrderInfoModel
import com.calraria.diagnose.mvp.p.DiagnoseOrderInfoPresenter
import com.calraria.diagnose.mvp.v.IDiagnoseOrderInfoView
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * 视频复诊订单支付页: the order's details, a countdown to automatic cancellation, and the way to
 * payment. Reached through "/diagnose/diagnose_order_info_order" with "orderId".
 */
@AndroidEntryPoint
class DiagnoseOrderInfoActivity : Hilt_DiagnoseOrderInfoActivity(), TitleView.OnTitleListener,
    IDiagnoseOrderInfoView, View.OnClickListener {

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @Inject
    lateinit var mDiagnoseOrderInfoModel: DiagnoseOrderInfoModel

    @Inject
    lateinit var mRegistrationOrderInfoPresenter: DiagnoseOrderInfoPresenter

    @JvmField
    @Autowired(name = "orderId")
    var mOrderId: String? = null

    /**
     * Stays null until the first order detail arrives and is replaced each time
     * onDiagnoseOrderInfo runs.
     */
    private var mRxCountDown: RxCountDown? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnose_order_info_layout)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        // Paired with the unregister in onDestroy, which also runs when the order id is missing.
        EventBus.getDefault().register(this)
        // Fills mOrderId from the intent extras, so it must run before the empty-id check below.
        ARouter.getInstance().inject(this)
        lifecycle.addObserver(mDiagnoseOrderInfoModel)
        findViewById<TitleView>(R.id.mTitleView).setTitle("订单详情").setTitleListener(this)
        // Attached before the empty-id check, so the detachView in onDestroy always has a view to
        // detach, even after the early finish.
        mRegistrationOrderInfoPresenter.attachView(this)
        if (TextUtils.isEmpty(mOrderId)) {
            ToastUtil.show("内部错误-OrderId为空")
            finish()
            return
        }
        // TextUtils.isEmpty treats null as empty, so mOrderId is non-null by this point.
        mRegistrationOrderInfoPresenter.loadOrderDetailInfo(mOrderId!!)
        findViewById<TextView>(R.id.mTvPay).setOnClickListener(this)
    }

    /**
     * The pay page posts a successful result; this page is then no longer needed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(payState: EBPayResult) {
        if (payState.isPaySuccess) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses a null-safe call because no countdown exists if the order detail never arrived.
        mRxCountDown?.onDestroy()
        mRegistrationOrderInfoPresenter.detachView()
        EventBus.getDefault().unregister(this)
    }

    override fun titleBack() {
        finish()
    }

    override fun onDiagnoseOrderInfo(
        orderBaseInfo: RespOrderInfoEntity.Order,
        respInfoEntity: RespInfoEntity
    ) {
        // Stops any earlier timer first, so that a second load of the detail doesn't leave two
        // timers writing to mTvCountDown.
        mRxCountDown?.onDestroy()
        // pay_remain becomes the starting number of seconds for the countdown.
        mRxCountDown = startPayCountDown(orderBaseInfo.pay_remain.toLong())
        findViewById<TextView>(R.id.mTvPriceOnLine).text = "在线支付：${orderBaseInfo.order_amount}元"
        findViewById<TextView>(R.id.mTvPrice).text = "${orderBaseInfo.order_amount}元"
        val orderGoods = respInfoEntity.order_goods
        // Insertion order is the display order of the rows.
        val data = LinkedHashMap<String, String>()
        data["就诊方式"] = "视频复诊"
        data["就诊科室"] = orderGoods.department
        data["复诊医生"] = orderGoods.doctor_name
        // Maps "1" to "7" to Monday through Sunday, and any other value leaves the weekday empty.
        // For example, week "3", period "am" and date D give "D\t周三\t上午". Any period other than
        // "am" shows 下午.
        val week = when (orderGoods.clinic_time.week) {
            "1" -> "周一"
            "2" -> "周二"
            "3" -> "周三"
            "4" -> "周四"
            "5" -> "周五"
            "6" -> "周六"
            "7" -> "周日"
            else -> ""
        }
        data["预约时间"] =
            "${orderGoods.clinic_time.date}\t${week}\t${if (orderGoods.clinic_time.period == "am") "上午" else "下午"}"
        // showBaseInfo trims only the ends of the key, so the inner tabs remain and spread the two
        // characters apart.
        data["费\t\t\t\t\t用"] = "${orderBaseInfo.order_amount}元（复诊费）"
        // Added after the fee row, so the patient rows are always displayed last.
        data.putPatient(orderGoods.patient_name, orderGoods.patient_card, orderGoods.patient_mobile)
        showBaseInfo(data)
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The dialog is shown under this activity's simple class name as its fragment tag.
            mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun onClick(v: View?) {
        // A null view has a null id, so it never matches and the click does nothing.
        if (v?.id == R.id.mTvPay) {
            // "enter_diagnose": after payment the pay page opens the reservation detail.
            ARouter.getInstance().build("/consult/pay_order")
                .withString("orderId", mOrderId)
                .withString("enter", "enter_diagnose")
                .navigation()
        }
    }
}
