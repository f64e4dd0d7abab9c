/*
 * Shows the details of one registration order and lets the user go on to pay it. onCreate fills
 * the order and doctor ids from the launching intent through ARouter, then asks the injected
 * presenter to load the order. The presenter answers through onRegistrationOrderInfo, which starts
 * a payment countdown and adds one key/value row per detail to mLinearBaseInfo. The pay button
 * routes to the payment screen, and a successful payment event from EventBus closes this screen.
 * onDestroy releases the countdown, the presenter's view and the EventBus registration.
 */
package com.calraria.service_registration.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.eventbus.EBPayResult
import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.utils.RxCountDown
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.utils.VerifyUtils
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_registration.R
import com.calraria.service_registration.mvp.m.RegistrationOrderInfoModel
import com.calraria.service_registration.mvp.p.RegistrationOrderInfoPresenter
import com.calraria.service_registration.mvp.v.IRegistrationOrderInfoView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_registration_order_info_layout.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * Hilt fills the loading dialog, model and presenter during super.onCreate, so the lateinit fields
 * can be used in the rest of onCreate.
 */
@AndroidEntryPoint
class RegistrationOrderInfoActivity : Hilt_RegistrationOrderInfoActivity(), TitleView.OnTitleListener,
    IRegistrationOrderInfoView, View.OnClickListener {

    /**
     * A public JVM field, so the ARouter injector can write the order id taken from the intent
     * extras.
     */
    @JvmField
    var mOrderId: String? = null

    /**
     * Filled the same way as mOrderId, and only passed on to the payment route.
     */
    @JvmField
    var mDoctorId: String? = null

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @Inject
    lateinit var mRegistrationOrderInfoModel: RegistrationOrderInfoModel

    @Inject
    lateinit var mRegistrationOrderInfoPresenter: RegistrationOrderInfoPresenter

    private var mRxCountDown: RxCountDown? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_order_info_layout)
        //設置全屏
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        EventBus.getDefault().register(this)
        // This must run before mOrderId is checked below, because the injector is what fills it.
        ARouter.getInstance().inject(this)
        // Ties the model to this activity's lifecycle.
        lifecycle.addObserver(mRegistrationOrderInfoModel)
        mTitleView.setTitle("订单详情").setTitleListener(this)
        // The view is attached before the load starts, so the presenter's callbacks have a target.
        mRegistrationOrderInfoPresenter.attachView(this)
        // Without an order id nothing can be loaded, so the screen closes at once. initEvent is
        // skipped, and the pay button never gets its listener.
        if (TextUtils.isEmpty(mOrderId)) {
            ToastUtil.show("内部错误-OrderId为空")
            finish()
            return
        }
        mRegistrationOrderInfoPresenter.loadOrderDetailInfo(orderId = mOrderId!!)
        initEvent()
    }

    private fun initEvent() {
        mTvPay.setOnClickListener(this)
    }


    /**
     * Delivered on the main thread, so finish can be called directly. A failed payment leaves the
     * screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(payState: EBPayResult) {
        if (payState.isPaySuccess) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the running countdown so it no longer updates views after the activity is gone.
        mRxCountDown?.onDestroy()
        mRegistrationOrderInfoPresenter.detachView()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    override fun titleBack() {
        finish()
    }

    override fun onRegistrationOrderInfo(
        orderBaseInfo: RespOrderInfoEntity.Order,
        respInfoEntity: RespInfoEntity
    ) {
        // pay_remain is passed to the countdown as its starting count.
        val payRemain = orderBaseInfo.pay_remain
        startCountDown(payRemain.toLong())
        mTvPriceOnLine.text = "${orderBaseInfo.order_amount}元"
        mTvPrice.text = "${orderBaseInfo.order_amount}元"
        respInfoEntity.order_goods.let {
            // LinkedHashMap keeps insertion order, so the rows appear in the order the entries are
            // added here.
            val data = LinkedHashMap<String, String>()
            data["就诊医院"] = it.institution
            data["就诊科室"] = it.department

            data["科室医生"] = it.doctor_name
            // Maps "1" to "7" onto Monday to Sunday. Any other value gives an empty day.
            val week = when (it.clinic_time.week) {
                "1" -> "周一"
                "2" -> "周二"
                "3" -> "周三"
                "4" -> "周四"
                "5" -> "周五"
                "6" -> "周六"
                "7" -> "周日"
                else -> ""
            }
            // A period of "am" shows morning. Every other value shows afternoon.
            data["门诊时间"] =
                "${it.clinic_time.date}\t${week}\t${if (it.clinic_time.period == "am") "上午" else "下午"}"

            // The tabs pad the two-character label. trim below only strips the ends, so the tabs
            // stay in place.
            data["费\t\t\t\t\t用"] = "${orderBaseInfo.order_amount}元（挂号费）"

            data["患者姓名"] = it.patient_name
            val decryptionIDCard = VerifyUtils.getInstance().decryption(it.patient_card)
            // Replaces the 11 characters at positions 3 to 13 with 11 asterisks. An 18-character
            // number keeps its first 3 and last 4 characters.
            val idCard = decryptionIDCard.replace(decryptionIDCard.substring(3, 14), "***********")
            data["身份证号"] = idCard

            var patientPhone: String? = null
            VerifyUtils.getInstance().decryption(it.patient_mobile).let { s ->
                patientPhone = if (s.length == 11) {
                    s.replaceRange(3, 7, "****")
                } else {
                    s
                }
                data["手机号码"] = patientPhone as String
            }



            val iterator = data.iterator()
            while (iterator.hasNext()) {
                val mPair = iterator.next()

                val inflate =
                    LayoutInflater.from(this).inflate(R.layout.item_base_info, null, false)
                val ll = setFullWidthPadding16(inflate)
                val mTvKey = ll.findViewById<TextView>(R.id.mTvKey)
                mTvKey.text = mPair.key.trim()
                val mTvValue = ll.findViewById<TextView>(R.id.mTvValue)
                // Full-width parentheses in values are turned into ASCII ones, as in the fee text.
                mTvValue.text = mPair.value.trim().replace("）", ")").replace("（", "(")
                mLinearBaseInfo.addView(ll)
            }
        }

    }

    override fun cancelOrderSuccess() {
    }


    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The class simple name is used as the fragment tag.
            mLoadingDialog.show(supportFragmentManager, this::class.java.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    private fun startCountDown(countDownTime: Long) {
        mRxCountDown = RxCountDown()
        var countDown = countDownTime
        mRxCountDown?.start(countDown, object : RxCountDown.OnCountDownListener {
            @SuppressLint("SetTextI18n")
            override fun countDownNext(num: Long) {
                // The local count drops before it is shown, so the first tick shows one less than
                // the start value. Below 1 it is held at 0 and the timer is stopped.
                countDown--
                if (countDown < 1) {
                    countDown = 0
                    mRxCountDown?.onDestroy()
                }
                val formatLongToTimeStrLessHour =
                    RxCountDown().formatLongToTimeStrLessHour(countDown)

                val spannableString =
                    SpannableString("剩${formatLongToTimeStrLessHour}自动取消订单")
                // Colours characters 1 to 6, the six that follow "剩", which is where the formatted
                // time begins.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@RegistrationOrderInfoActivity, R.color.color_2b8bec
                        )
                    ), 1, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mTvCountDown.text = spannableString
            }

            override fun countDownComplete() {
            }

            override fun startCountDown() {
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mTvPay -> {
                // Passes the order id, the doctor id and an "enter" value of "enter_registration"
                // to the payment route.
                ARouter.getInstance().build("/consult/pay_order").withString(
                    "orderId", mOrderId
                ).withString("enter", "enter_registration")
                    .withString("doctorId", mDoctorId)
                    .navigation()
            }
        }
    }

}
