/*
 * Displays a video consultation order. After ARouter fills the order and doctor ids from the
 * intent, the presenter loads the order and calls back onRegistrationOrderInfo, which starts the
 * payment countdown and builds one labeled row per detail. The presenter is attached in onCreate
 * and detached in onDestroy, and the injected model follows the activity lifecycle. Tapping pay
 * routes to the payment page with both ids, and a successful payment event from EventBus closes
 * this page.
 */
package com.calraria.video.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.eventbus.EBPayResult
import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.utils.RxCountDown
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.utils.VerifyUtils
import com.calraria.baselibrary.view.TitleView
import com.calraria.video.R
import com.calraria.video.mvp.m.VideoDiagnoseOrderInfoModel
import com.calraria.video.mvp.p.VideoDiagnoseOrderInfoPresenter
import com.calraria.video.mvp.v.IVideoDiagnoseOrderInfoView
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * Shows the details of a video consultation order and leads to its payment.
 */
@AndroidEntryPoint
class VideoDiagnoseOrderInfoActivity : Hilt_VideoDiagnoseOrderInfoActivity(),
    TitleView.OnTitleListener,
    IVideoDiagnoseOrderInfoView, View.OnClickListener {


    @Inject
    lateinit var mVideoDiagnoseOrderInfoModel: VideoDiagnoseOrderInfoModel

    @Inject
    lateinit var mVideoDiagnoseOrderInfoPresenter: VideoDiagnoseOrderInfoPresenter

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @JvmField
    @Autowired(name = "orderId")
    var mOrderId: String? = null

    @JvmField
    @Autowired(name = "doctorId")
    var mDoctorId: String? = null

    /**
     * Created by startCountDown and stopped in onDestroy; stays null until order details arrive.
     */
    private var mRxCountDown: RxCountDown? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_diagnose_order_info_layout)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()
        EventBus.getDefault().register(this)
        // Must run before the mOrderId check below, since the ids are copied from the intent only
        // here.
        ARouter.getInstance().inject(this)
        lifecycle.addObserver(mVideoDiagnoseOrderInfoModel)
        findViewById<TitleView>(R.id.mTitleView).setTitle("订单详情").setTitleListener(this)
        mVideoDiagnoseOrderInfoPresenter.attachView(this)
        // An empty or missing id closes the page before loading, so initEvent never runs and the
        // pay button stays unwired; onDestroy still unregisters from EventBus.
        if (TextUtils.isEmpty(mOrderId)) {
            ToastUtil.show("内部错误-OrderId为空")
            finish()
            return
        }
        mVideoDiagnoseOrderInfoPresenter.loadOrderDetailInfo(mOrderId!!)
        initEvent()
    }

    private fun initEvent() {
        findViewById<TextView>(R.id.mTvPay).setOnClickListener(this)
    }

    /**
     * Closes this page once the payment has succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(payState: EBPayResult) {
        if (payState.isPaySuccess) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when the order details never arrived, e.g. after the early finish in onCreate.
        if (null != mRxCountDown) {
            mRxCountDown!!.onDestroy()
        }
        mVideoDiagnoseOrderInfoPresenter.detachView()
        EventBus.getDefault().unregister(this)
    }

    override fun titleBack() {
        finish()
    }

    override fun onRegistrationOrderInfo(
        orderBaseInfo: RespOrderInfoEntity.Order,
        respInfoEntity: RespInfoEntity
    ) {
        // pay_remain seeds the countdown, which the tick handler lowers by one per tick.
        val pay_remain = orderBaseInfo.pay_remain
        startCountDown(pay_remain.toLong())
        findViewById<TextView>(R.id.mTvPriceOnLine).text = orderBaseInfo.order_amount + "元"
        findViewById<TextView>(R.id.mTvPrice).text = orderBaseInfo.order_amount + "元"
        val order_goods = respInfoEntity.order_goods
        // LinkedHashMap keeps insertion order, so the rows appear exactly in the order the keys
        // are added below.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["就诊方式"] = "视频会诊"
        val department = order_goods.department
        map["就诊科室"] = department
        val doctor_name = order_goods.doctor_name
        map["科室医生"] = doctor_name
        var weekStr = ""
        // Values outside "1" to "7" leave weekStr empty, so the time line shows just the date, two
        // tabs and the half-day.
        when (order_goods.clinic_time.week) {
            "1" -> weekStr = "周一"
            "2" -> weekStr = "周二"
            "3" -> weekStr = "周三"
            "4" -> weekStr = "周四"
            "5" -> weekStr = "周五"
            "6" -> weekStr = "周六"
            "7" -> weekStr = "周日"
        }
        // Only "am" maps to the morning label; any other period, including an empty one, shows the
        // afternoon label.
        map["预约时间"] =
            order_goods.clinic_time.date + "\t" + weekStr + "\t" + if (order_goods.clinic_time.period == "am") "上午" else "下午"
        map["费\t\t\t\t\t用"] = orderBaseInfo.order_amount + "元（挂号费）"
        val patient_name = order_goods.patient_name
        map["患者姓名"] = patient_name
        val certificateOnline: String =
            VerifyUtils.getInstance().decryption(order_goods.patient_card)
        // Masks the eleven characters at indices 3 to 13: an 18-character number shows its first 3
        // characters, 11 asterisks and its last 4. replace swaps every occurrence of that slice,
        // and the decrypted value needs at least 14 characters.
        val patient_card_start = certificateOnline.substring(3, 14)
        map["身份证号"] =
            certificateOnline.replace(patient_card_start, "***********")
        val patient_mobile = order_goods.patient_mobile
        val cellPhoneOnline = VerifyUtils.getInstance().decryption(patient_mobile)
        // An 11-digit number keeps its first 3 and last 4 digits, e.g. 13812345678 becomes
        // 138****5678; any other length is shown unmasked.
        if (cellPhoneOnline!!.length == 11) {
            map["手机号码"] = cellPhoneOnline.replaceRange(3, 7, "****")
        } else {
            map["手机号码"] = cellPhoneOnline
        }
        // Each call appends rows to mLinearBaseInfo without clearing it first.
        for (entry in map.entries) {
            val keyView = entry.key.trim()
            // Full-width parentheses, such as the ones around the fee note, become ASCII ones.
            val valueView = entry.value.trim().replace("）", ")").replace("（", "(")
            val inflate =
                LayoutInflater.from(this).inflate(R.layout.item_base_info, null, false)
            val itemView = setFullWidthPadding16(inflate)
            val mTvKey = itemView.findViewById<TextView>(R.id.mTvKey)
            mTvKey.text = keyView
            val mTvValue = itemView.findViewById<TextView>(R.id.mTvValue)
            mTvValue.text = valueView
            findViewById<LinearLayout>(R.id.mLinearBaseInfo).addView(itemView)
        }
    }

    override fun cancelOrderSuccess() {}
    /**
     * The dialog is shown on the support fragment manager, tagged with this class's simple name.
     */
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

    // Counts down the remaining payment time and shows it
    private fun startCountDown(countDownTime: Long) {
        mRxCountDown = RxCountDown()
        var currDown = countDownTime
        mRxCountDown?.start(currDown, object : RxCountDown.OnCountDownListener {
            override fun startCountDown() {}
            override fun countDownNext(num: Long) {
                // The local copy starts at countDownTime and drops by one per tick regardless of
                // num, e.g. 900 shows 899 after the first tick.
                currDown -= 1
                // At or below zero the value is clamped to 0 and the timer stopped, so the last
                // text shown reads zero.
                if (currDown < 1) {
                    currDown = 0
                    mRxCountDown?.onDestroy()
                }
                val text = "剩" + RxCountDown().formatLongToTimeStrLessHour(currDown) + "自动取消订单"
                val string = SpannableString(text)
                // Colors characters 1 to 6 of the text, the run right after the leading character;
                // the end index is exclusive.
                string.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@VideoDiagnoseOrderInfoActivity,
                            R.color.color_2b8bec
                        )
                    ),
                    1,
                    7,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(R.id.mTvCountDown).text = string
            }

            override fun countDownComplete() {
            }
        })
    }

    /**
     * Opens the payment page when the pay button is clicked.
     */
    override fun onClick(v: View?) {
        // Passes both ids plus the "enter_video_diagnose" entry marker to the payment route;
        // mDoctorId is null if its extra was absent.
        if (v?.id == R.id.mTvPay) {
            ARouter.getInstance()
                .build("/consult/pay_order")
                .withString("orderId", mOrderId)
                .withString("enter", "enter_video_diagnose")
                .withString("doctorId", mDoctorId)
                .navigation()
        }
    }
}
