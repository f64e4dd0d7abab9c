/*
 * Shows one registration reservation order and lets the user cancel it, book the same doctor
 * again, copy the order number or dial customer service. onCreate gets the order id, doctor id and
 * hidden-bar flag from the launching intent through ARouter injection, then attaches the presenter
 * and asks it to load the order. onRegistrationOrderInfo fills the views and stores the order,
 * order number and platform phone that the click handlers read later. Until that callback runs,
 * mOrderBaseInfo and mOrderNo are null and mPlatformTel is empty. The presenter is attached in
 * onCreate and detached in onDestroy.
 */
package com.calraria.service_registration.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.utils.AppUtils
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.utils.VerifyUtils
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_registration.R
import com.calraria.service_registration.dialog.DialogDeleteTip
import com.calraria.service_registration.mvp.m.RegistrationOrderDetailModel
import com.calraria.service_registration.mvp.p.RegistrationOrderDetailPresenter
import com.calraria.service_registration.mvp.v.IRegistrationOrderInfoView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * 预约单详情
 */
@AndroidEntryPoint
class RegistrationReservationDetailActivity : Hilt_RegistrationReservationDetailActivity(), TitleView.OnTitleListener,
    IRegistrationOrderInfoView,
    View.OnClickListener {

    //订单id
    @JvmField
    var mOrderId: String? = null

    /**
     * Filled from the "doctorId" extra and read only when the follow-up button opens the doctor
     * registration page.
     */
    @JvmField
    var mDoctorId: String? = null

    /**
     * Filled from the "hidden" extra; when true, the bottom action bar is made invisible in
     * onCreate.
     */
    @JvmField
    var mIsHiddenBottomBar = false

    @Inject
    lateinit var mRegistrationOrderDetailModel: RegistrationOrderDetailModel

    @Inject
    lateinit var mRegistrationOrderDetailPresenter: RegistrationOrderDetailPresenter

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @Inject
    lateinit var mDialogDeleteTip: DialogDeleteTip

    /**
     * Null until onRegistrationOrderInfo runs; the cancel click checks its order_status.
     */
    private var mOrderBaseInfo: RespOrderInfoEntity.Order? = null

    //平台电话
    private var mPlatformTel: String = ""

    //订单编号
    private var mOrderNo: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_order_detail_layout)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()
        findViewById<TitleView>(R.id.mTitleView).setTitle("预约单详情")
            .setTitleListener(this)
        // Must run before the empty check below, because the id fields are filled only by this
        // injection.
        ARouter.getInstance().inject(this)
        // TextUtils.isEmpty treats null and "" alike, and returning here, before the presenter is
        // attached, keeps the !! on the load call from failing.
        if (TextUtils.isEmpty(mOrderId)) {
            ToastUtil.show("内部错误-OrderId为空")
            finish()
            return
        }
        registerEvent()
        lifecycle.addObserver(mRegistrationOrderDetailModel)
        mRegistrationOrderDetailPresenter.attachView(this)
        mRegistrationOrderDetailPresenter.loadOrderDetailInfo(mOrderId!!)
        if (mIsHiddenBottomBar) {
            // INVISIBLE rather than GONE keeps the bar's space in the layout.
            findViewById<LinearLayout>(R.id.mRllBottomBar).visibility = View.INVISIBLE
        }
    }

    private fun registerEvent() {
        findViewById<TextView>(R.id.mTvCopy).setOnClickListener(this)
        findViewById<ImageView>(R.id.mImgClientServiceIcon).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvSubsequent).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvCancel).setOnClickListener(this)
    }

    override fun titleBack() {
        finish()
    }

    override fun onRegistrationOrderInfo(
        orderBaseInfo: RespOrderInfoEntity.Order,
        respInfoEntity: RespInfoEntity
    ) {
        //基础订单信息
        mOrderBaseInfo = orderBaseInfo


        //获取挂号单信息
        val orderGoods = respInfoEntity.order_goods
        //客服电话
        mPlatformTel = orderGoods.platform_tel
        val clinicTime = orderGoods.clinic_time
        //就诊时间
        findViewById<TextView>(R.id.mTvCountDownDay).setText("(" + clinicTime.date_cn + "就诊)")
        // Only the exact date_cn text "已结束" selects the ended state. Note that the state text set
        // here is overwritten later by the status mapped from order_status, so only the gray color
        // survives.
        if (clinicTime.date_cn == "已结束") {
            findViewById<TextView>(R.id.mTvState).setText(clinicTime.date_cn)
            findViewById<TextView>(R.id.mTvState).setTextColor(AppUtils.getColor(R.color.color_9a9a9a))
            findViewById<TextView>(R.id.mTvCancel).visibility = View.GONE
            findViewById<TextView>(R.id.mTvSubsequent).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.mTvCancel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTvSubsequent).visibility = View.GONE
        }

        //就诊时间段
        findViewById<TextView>(R.id.mTvGetRegisterTimeValue).setText(clinicTime.period_time)
        // A period of "am" shows 上午; any other value, including null, shows 下午.
        findViewById<TextView>(R.id.mTvDate).setText(
            clinicTime.date + "\t\t" + if (clinicTime.period == "am") "上午" else "下午"
        )

        //就诊状态
        val status: String? = when (orderBaseInfo.order_status) {
            "unconfirm" -> {
                "未审核"
            }
            "refunded" -> {
                "已退款"
            }
            "finished" -> {
                "已完成"
            }
            "refunding" -> {
                "退款中"
            }
            "unknown" -> {
                "未知"
            }
            "canceled" -> {
                "已取消"
            }
            "payed" -> {
                "待就诊"
            }
            "unpay" -> {
                "待付款"
            }
            "deliveryed" -> {
                "待收货"
            }
            else -> {
                // Unmapped status codes give null, which leaves the state text empty.
                null
            }
        }
        // Only "payed" gets the active background. In every other state the button keeps the
        // invalid look but stays clickable, and the click handler rechecks the status.
        findViewById<TextView>(R.id.mTvCancel).background =
            ContextCompat.getDrawable(
                this,
                if (orderBaseInfo.order_status == "payed") R.drawable.shape_cancel_register
                else R.drawable.shape_cancel_register_invalid
            )
        findViewById<TextView>(R.id.mTvState).setText(status)
        //医生
        findViewById<TextView>(R.id.mTvDoctorNameValue).setText(orderGoods.doctor_name)
        //医院
        findViewById<TextView>(R.id.mTvHospitalValue).setText(orderGoods.institution)
        //预约人
        findViewById<TextView>(R.id.mTvPersonNameValue).setText(orderGoods.patient_name)
        //预约电话
        val patientMobileEncode = orderGoods.patient_mobile
        // Characters 4 to 7 are masked, e.g. "13812345678" becomes "138****5678". A decoded
        // number shorter than 7 characters is shown as it is.
        val decryption = VerifyUtils.getInstance().decryption(patientMobileEncode)
        findViewById<TextView>(R.id.mTvPersonPhoneNumValue).setText(
            if (decryption.length >= 7) decryption.replaceRange(3, 7, "****") else decryption
        )

        //订单号
        mOrderNo = orderBaseInfo.order_no
        findViewById<TextView>(R.id.mTvOrderNum).setText("安康订单号：${orderBaseInfo.order_no}")
        //下单时间
        findViewById<TextView>(R.id.mTvOrderDate).setText(
            "下单时间：${
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                    orderBaseInfo.create_time.toLong() * 1000
                )
            }"
        )
        //应付金额
        findViewById<TextView>(R.id.mTvMoney).setText("应付金额：${orderBaseInfo.order_amount}元")
        //实付金额
        findViewById<TextView>(R.id.mTvRealMoney).setText("实付金额：${orderBaseInfo.pay_amount}元")
        //支付方式
        var payWay = "线上支付"
        // Only offline, wxpay and alipay have their own labels; any other pay_type keeps 线上支付.
        when (orderBaseInfo.pay_type) {
            "offline" -> {
                payWay = "线下支付"
            }
            "wxpay" -> {
                payWay = "微信支付"
            }
            "alipay" -> {
                payWay = "支付宝支付"
            }
        }
        findViewById<TextView>(R.id.mTvPayWay).setText("支付方式：${payWay}")
    }

    /**
     * Updates the views in place without reloading. Disabling the cancel button blocks a second
     * request, even though mOrderBaseInfo still holds the old status.
     */
    override fun cancelOrderSuccess() {
        findViewById<TextView>(R.id.mTvState).setText("已取消")
        findViewById<TextView>(R.id.mTvCountDownDay).visibility = View.GONE
        findViewById<TextView>(R.id.mTvCancel).isEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        mRegistrationOrderDetailPresenter.detachView()
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The class's simple name is used as the fragment tag.
            mLoadingDialog.show(supportFragmentManager, this::class.java.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvCancel -> {
                //发起撤销预约
                if (mOrderBaseInfo?.order_status != "payed") {
                    ToastUtil.show("该状态不可发起取消预约")
                    return
                }
                //弹窗二次确认
                mDialogDeleteTip.show(supportFragmentManager, this::class.java.simpleName)
                // The listener is attached after show, on every cancel click. "LEFT" confirms the
                // cancellation and closes the dialog; "RIGHT" only closes it.
                mDialogDeleteTip.setOnDialogClickListener(object :
                    DialogDeleteTip.OnDialogClickListener {
                    override fun onClickDialogBtn(gravity: String) {
                        if (gravity == "LEFT") {
                            //取消预约
                            mRegistrationOrderDetailPresenter.cancelOrder(mOrderId)
                            //dismiss弹窗
                            mDialogDeleteTip.dismiss()
                        } else if (gravity == "RIGHT") {
                            //dismiss弹窗
                            mDialogDeleteTip.dismiss()
                        }
                    }

                })


            }
            // Passes mDoctorId as given, which is null when the intent had no "doctorId" extra.
            R.id.mTvSubsequent -> {
                //跳转医生挂号页
                ARouter.getInstance().build("/registration/register_doctor_room")
                    .withString("doctorId", mDoctorId).navigation()
            }
            R.id.mTvCopy -> {
                //拷贝订单号
                val manager: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // mOrderNo is null until the order info has loaded.
                val clipData = ClipData.newPlainText("orderNo", mOrderNo)
                manager.setPrimaryClip(clipData)
                ToastUtil.show("已复制单号")
            }
            R.id.mImgClientServiceIcon -> {
                //拨打客服电话
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL only opens the dialer with the number filled in. Before loading,
                // mPlatformTel is empty, so the URI is just "tel:".
                val data: Uri = Uri.parse("tel:" + mPlatformTel)
                intent.data = data
                startActivity(intent)
            }
        }
    }
}
