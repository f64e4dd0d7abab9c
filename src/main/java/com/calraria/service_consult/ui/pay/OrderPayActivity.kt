/*
 * Shows a payment screen for one order and drives it through the injected PayPresenter, which
 * reports back via the IOrderPayView callbacks. onCreate picks an order title and pay type code
 * from mEnter, then loads order info for display. The pay button requests prepay data, which
 * onPrePayData hands to PayEngine's WeChat pay. Any EBWePayResultForLocal event then shows a wait
 * dialog and reloads order info as a final check; onOrderInfo compares pay_status with
 * PAY_COMPLETE, routes to a follow-up screen and finishes. Presenter attach and EventBus
 * registration in onCreate are undone in onDestroy.
 */
package com.calraria.service_consult.ui.pay

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.engine.PayEngine
import com.calraria.baselibrary.entity.WeChatPayArgsEntity
import com.calraria.baselibrary.entity.eventbus.EBPayResult
import com.calraria.baselibrary.entity.eventbus.EBWePayResultForLocal
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.entity.respond.RespPrePayEntity
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_consult.R
import com.calraria.service_consult.dialog.DialogPayResultWait
import com.calraria.service_consult.mvp.m.PayModel
import com.calraria.service_consult.mvp.p.PayPresenter
import com.calraria.service_consult.mvp.v.IOrderPayView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_pay_order_layout.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class OrderPayActivity : Hilt_OrderPayActivity(), TitleView.OnTitleListener, View.OnClickListener, IOrderPayView {
    @Inject
    lateinit var mPayModel: PayModel
    @Inject
    lateinit var mLoadingDialog: LoadingDialog
    @Inject
    lateinit var mPayPresenter: PayPresenter

    // Filled from the intent extras by OrderPayActivity$$ARouter$$Autowired
    @JvmField
    var mOrderId = ""

    @JvmField
    var mDoctorId = ""

    @JvmField
    var mEnter = ""
    /**
     * Set only by the when in onCreate; if mEnter matches none of the six entry values it stays ""
     * and that empty code is still sent to the presenter.
     */
    var mPayType = ""
    @Inject
    lateinit var mPayResultWaitDialog: DialogPayResultWait

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_order_layout)
        // Must run before the when on mEnter and the mOrderId check, because those fields hold
        // only their "" defaults until this call copies the intent extras into them.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        mTitleView.setTitle("支付订单").setTitleListener(this)
        // Registration and attachView both happen before the early return below, so the unregister
        // and detachView in onDestroy always have a matching call.
        EventBus.getDefault().register(this)
        // Maps the entry value to a title and a pay type code; for example "enter_drug" yields pay
        // type "drug". An unknown value leaves the layout's title text and an empty pay type.
        when (mEnter) {
            "enter_diagnose" -> {
                mTvOrderTitle.text = "视频复诊订单"
                mPayType = "diag"
            }
            "enter_registration" -> {
                mTvOrderTitle.text = "在线挂号专家订单"
                mPayType = "register"
            }
            "enter_drug" -> {
                mTvOrderTitle.text = "药品订单"
                mPayType = "drug"
            }
            "enter_video_diagnose" -> {
                mTvOrderTitle.text = "视频会诊"
                mPayType = "videoRegister"
            }
            "enter_consult" -> {
                mTvOrderTitle.text = "在线咨询专家订单"
                mPayType = "consult"
            }
            "enter_diagnose_imageText" -> { // 图文复诊
                mTvOrderTitle.text = "在线复诊订单"
                mPayType = "textDiag"
            }
        }
        lifecycle.addObserver(mPayModel)
        mPayPresenter.attachView(this)
        if (TextUtils.isEmpty(mOrderId)) {
            ToastUtil.show("内部错误-OrderId为空")
            finish()
            return
        }
        initView()
        // false marks this as the first load, so onOrderInfo only fills in the price fields and
        // neither navigates nor finishes.
        mPayPresenter.loadOrderInfo(false, mOrderId, mPayType)
    }

    private fun initView() {
        mTvNowPay.setOnClickListener(this)
        // Header avatar and name come from locally stored user values, not from the loaded order.
        Glide.with(this).load(MmkvUtils.readUserString("avatar")).transform(CircleCrop())
                .into(mImgHeaderPicture)
        mTvDoctorName.text = MmkvUtils.readUserString("nickName")
    }

    override fun titleBack() {
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The prepay response arrives in onPrePayData, which starts the WeChat payment.
            R.id.mTvNowPay -> mPayPresenter.loadPrePayInfo(mOrderId, mPayType)
        }
    }

    /**
     * Runs on the main thread because it shows a dialog. The event's contents are ignored, so any
     * local WeChat result, paid or not, triggers the server-side recheck below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun weChatPayResult(wePayResultForLocal: EBWePayResultForLocal) {
        mPayResultWaitDialog.show()
        // 刷新支付结果
        mPayPresenter.loadOrderInfo(true, mOrderId, mPayType)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPayPresenter.detachView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Always shows order_amount, for example "12.00" becomes "¥12.00". Only when isPayOver is true
     * does it close the wait dialog, warn if unpaid and route by mEnter. For example, "enter_drug"
     * with pay_status "0" shows the warning, opens the drug result screen with payResult false,
     * and finishes.
     */
    override fun onOrderInfo(isPayOver: Boolean, orderInfo: RespOrderInfoEntity.Order) {
        mTvPrice.text = "合计：¥${orderInfo.order_amount}"
        mTvPriceText.text = "¥${orderInfo.order_amount}"
        if (isPayOver) {
            if (mPayResultWaitDialog.isShowing) {
                mPayResultWaitDialog.dismiss()
            }
            // pay_status is compared as a string, so only exactly "1" counts as paid.
            if (PAY_COMPLETE != orderInfo.pay_status) {
                ToastUtil.show("系统检测您未支付成功")
            }
            // Each matched branch finishes the activity whether paid or not. An unmatched mEnter
            // leaves the screen open with the wait dialog already dismissed.
            when (mEnter) {
                "enter_diagnose" -> {
                    if (PAY_COMPLETE == orderInfo.pay_status) {
                        ARouter.getInstance().build("/diagnose/reservation_detail")
                                .withString("orderId", mOrderId)
                                .withBoolean("hidden", true)
                                .navigation()
                        EventBus.getDefault().post(EBPayResult().setPaySuccess(true))
                    }
                    finish()
                }
                "enter_registration" -> {
                    if (PAY_COMPLETE == orderInfo.pay_status) {
                        // Unlike the other branches, the success event is posted before
                        // navigating.
                        EventBus.getDefault().post(EBPayResult().setPaySuccess(true))
                        ARouter.getInstance().build("/registration/register_reservation_detail")
                                .withString("orderId", mOrderId)
                                .withString("doctorId", mDoctorId)
                                .withBoolean("hidden", true).navigation()
                    }
                    finish()
                }
                "enter_drug" -> {
                    if (PAY_COMPLETE == orderInfo.pay_status) {
                        ARouter.getInstance().build("/drug/drugPayResult")
                                .withString("orderId", mOrderId)
                                .withBoolean("payResult", true)
                                .navigation()
                        EventBus.getDefault().post(EBPayResult().setPaySuccess(true))
                    } else {
                        ARouter.getInstance().build("/drug/drugPayResult")
                                .withString("orderId", mOrderId)
                                .withBoolean("payResult", false)
                                .navigation()
                    }
                    finish()
                }
                "enter_video_diagnose" -> {
                    if (PAY_COMPLETE == orderInfo.pay_status) {
                        ARouter.getInstance().build("/video/diagnoseReservationDetail")
                                .withString("orderId", mOrderId).withString("doctorId", mDoctorId)
                                .withBoolean("hidden", true)
                                .navigation()
                        EventBus.getDefault().post(EBPayResult().setPaySuccess(true))
                    }
                    finish()
                }
                "enter_consult" -> {
                    // This branch ignores pay_status: it always opens the consult order detail and
                    // never posts EBPayResult.
                    ARouter.getInstance().build("/consult/order_detail")
                            .withString("orderId", mOrderId)
                            .navigation()
                    finish()
                }
                "enter_diagnose_imageText" -> { // 图文复诊
                    // Both branches open the same route; the only difference is that a successful
                    // payment also posts EBPayResult.
                    if (PAY_COMPLETE == orderInfo.pay_status) {
                        ARouter.getInstance().build("/diagnose/diagnose_image_text_order_info_pay_result")
                                .withString("orderId", mOrderId)
                                .navigation()
                        EventBus.getDefault().post(EBPayResult().setPaySuccess(true))
                    } else {
                        ARouter.getInstance().build("/diagnose/diagnose_image_text_order_info_pay_result")
                                .withString("orderId", mOrderId)
                                .navigation()
                    }
                    finish()
                }
            }
        }
    }

    override fun onPrePayData(data: RespPrePayEntity.PreparePay) {
        // Copies the presenter's prepay fields, in this order, into the argument entity for
        // PayEngine. This activity learns the result only through weChatPayResult.
        val weChatPayArgs = WeChatPayArgsEntity(
                data.appid,
                data.partnerid,
                data.prepayid,
                data.extend,
                data.noncestr,
                data.timestamp,
                data.sign
        )
        PayEngine.get().weChatPay(weChatPayArgs)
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

    companion object{
        /**
         * The pay_status value that onOrderInfo treats as paid.
         */
        const val PAY_COMPLETE = "1"
    }
}
