/*
 * Shows one consult order, named by the routed orderId, and the patient details sent with it. Hilt
 * injects the model, presenter and loading dialog before onCreate goes on; ARouter then fills
 * mOrderId, and an empty id closes the page. Each onResume asks the presenter for the order and
 * the patient, and the answers come back through onOrderInfo and onPatientInfo. onOrderInfo stores
 * the status that the bottom button's click later reads, and onPatientInfo fills the picture list
 * that the preview link opens.
 */
package com.calraria.service_consult.ui.pay

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.PicturePreviewViewInfo
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.entity.respond.RespPatientEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_consult.R
import com.calraria.service_consult.databinding.ActivityOrderDetailLayoutBinding
import com.calraria.service_consult.mvp.m.PayResultModel
import com.calraria.service_consult.mvp.p.PayResultPresenter
import com.calraria.service_consult.mvp.v.IOrderPayResultView
import com.previewlibrary.GPreviewBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * 咨询订单详情（支付结果）
 * Shows the consult order's state and amounts and the patient and condition sent with it. The
 * bottom button pays an unpaid order or opens the chat of a paid one.
 */
@AndroidEntryPoint
class OrderPayResultActivity : Hilt_OrderPayResultActivity(), TitleView.OnTitleListener,
    View.OnClickListener, IOrderPayResultView {

    /**
     * Set by Hilt_OrderPayResultActivity.onCreate before super.onCreate, so all three injected
     * fields are ready when this onCreate uses them.
     */
    @Inject
    lateinit var mPayResultModel: PayResultModel

    @Inject
    lateinit var mPayResultPresenter: PayResultPresenter

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    /**
     * 订单ID, filled from the "orderId" extra by OrderPayResultActivity$$ARouter$$Autowired.
     */
    @Autowired
    @JvmField
    var mOrderId = ""

    private lateinit var mBinding: ActivityOrderDetailLayoutBinding

    /**
     * Status of the last order read; decides what the bottom button does.
     */
    private var mOrderStatus: String? = null

    /**
     * Pictures sent with the condition, for the preview.
     */
    private val mPictureList: MutableList<String> = ArrayList()

    /**
     * ARouter injection must come before the empty-id check. The presenter is attached before the
     * early return, so the detachView in onDestroy always has a match.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityOrderDetailLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        mBinding.mTitleView.setTitle("订单详情").setTitleListener(this)
        lifecycle.addObserver(mPayResultModel)
        mPayResultPresenter.attachView(this)
        // The finish here leaves onResume's guard to skip both loads.
        if (TextUtils.isEmpty(mOrderId)) {
            ToastUtil.show("内部错误-OrderId为空")
            finish()
            return
        }
        // Stays hidden until onOrderInfo knows whether the order is unpaid or paid.
        mBinding.mTvNextHandler.visibility = View.GONE
        mBinding.mTvNextHandler.setOnClickListener(this)
        mBinding.mTvWatchPicture.setOnClickListener(this)
    }

    /**
     * Read again on every return, so a payment or chat finished elsewhere shows its new state.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(mOrderId)) {
            // Both calls go out on every resume, so a reload replaces all the shown fields.
            mPayResultPresenter.loadOrderInfo(mOrderId, PAY_TYPE_CONSULT)
            mPayResultPresenter.loadPatientInfo(mOrderId)
        }
    }

    override fun titleBack() {
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvNextHandler -> {
                // A null status or any other status does nothing; the button is hidden in those
                // cases anyway.
                when (mOrderStatus) {
                    "unpay" -> {
                        ARouter.getInstance().build("/consult/pay_order")
                            .withString("orderId", mOrderId)
                            .withString("enter", "enter_consult")
                            .navigation()
                        // The page closes after opening the pay page, while the chat branch keeps
                        // it, so the next onResume re-reads the order.
                        finish()
                    }
                    "payed" -> {
                        // 进入聊天窗口
                        ARouter.getInstance().build("/medical/chat_room")
                            .withString("orderId", mOrderId)
                            .withString("scene", "sceneConsult")
                            .navigation()
                    }
                }
            }
            R.id.mTvWatchPicture -> {
                // Does nothing when the patient sent no pictures; the link is also hidden then.
                if (mPictureList.isEmpty()) {
                    return
                }
                // The preview opens at the first picture, with a numeric indicator and no drag.
                GPreviewBuilder.from(this)
                    .setData(mPictureList.map { PicturePreviewViewInfo(it) })
                    .setCurrentIndex(0)
                    .setSingleFling(true)
                    .setDrag(false)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start()
            }
        }
    }

    /**
     * Example: status "payed" gives "咨询中", the button text "进入问诊" and a visible button. An unknown
     * status blanks both state texts and hides the button. A null or non-numeric create_time shows
     * an empty time instead of failing.
     */
    override fun onOrderInfo(orderInfo: RespOrderInfoEntity.Order) {
        mOrderStatus = orderInfo.order_status
        val (state, stateDes) = when (orderInfo.order_status) {
            "unpay" -> Pair("待付款", "订单尚未支付，请尽快完成支付")
            "payed" -> Pair("咨询中", "支付成功，可以进入问诊与医生沟通")
            "finished" -> Pair("已完成", "本次咨询已结束")
            "canceled" -> Pair("已取消", "订单已取消")
            "refunding" -> Pair("退款中", "订单正在退款")
            "refunded" -> Pair("已退款", "订单已退款")
            else -> Pair("", "")
        }
        mBinding.mTvOrderState.text = state
        mBinding.mTvStateDes.text = stateDes
        mBinding.mTvOrderNum.text = "订单编号：${orderInfo.order_no}"
        // create_time is in seconds.
        mBinding.mTvOrderDate.text = "下单时间：${
            orderInfo.create_time?.toLongOrNull()
                ?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(it * 1000) } ?: ""
        }"
        mBinding.mTvShouldPayMoney.text = "应付金额：¥${orderInfo.order_amount}"
        // A null pay_amount shows as ¥0.
        mBinding.mTvPayMoney.text = "实付金额：¥${orderInfo.pay_amount ?: "0"}"
        // Any pay_type other than the three listed, including null, reads as online payment.
        val payWay = when (orderInfo.pay_type) {
            "offline" -> "线下支付"
            "wxpay" -> "微信支付"
            "alipay" -> "支付宝支付"
            else -> "线上支付"
        }
        mBinding.mTvPayType.text = "支付方式：$payWay"
        when (orderInfo.order_status) {
            "unpay" -> {
                mBinding.mTvNextHandler.text = "立即支付"
                mBinding.mTvNextHandler.visibility = View.VISIBLE
            }
            "payed" -> {
                mBinding.mTvNextHandler.text = "进入问诊"
                mBinding.mTvNextHandler.visibility = View.VISIBLE
            }
            else -> mBinding.mTvNextHandler.visibility = View.GONE
        }
    }

    /**
     * Sex "1" shows 男, and anything else, null included, shows 女. A null age leaves that part
     * blank.
     */
    override fun onPatientInfo(patient: RespPatientEntity.Patient) {
        mBinding.mTvValueDoctorName.text = patient.doctor_name
        mBinding.mTvValueUserName.text =
            "${patient.name}\t${if ("1" == patient.sex) "男" else "女"}\t${patient.age ?: ""}"
        mBinding.mTvValueUserMobileNum.text = patient.mobile
        mBinding.mTvValueUserCondition.text = patient.detail
        // The list is cleared first so repeated resumes do not append duplicate pictures.
        mPictureList.clear()
        patient.imgs?.let { mPictureList.addAll(it) }
        mBinding.mTvPictureNum.text = "${mPictureList.size}张"
        // The preview link is hidden when the list is empty.
        mBinding.mTvWatchPicture.visibility = if (mPictureList.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The activity's class name serves as the dialog's fragment tag.
            mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs even when onCreate finished early, which the attach before the id check allows for.
        mPayResultPresenter.detachView()
    }

    companion object {
        /**
         * Order type of a consult, as OrderPayActivity sends it for "enter_consult".
         */
        const val PAY_TYPE_CONSULT = "consult"
    }
}
