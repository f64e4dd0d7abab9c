package com.calraria.diagnose.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import com.calraria.baselibrary.entity.respond.RespDiagnoseImageTextInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.utils.RxCountDown
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.utils.VerifyUtils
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
        mRegistrationOrderInfoPresenter.attachView(this)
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
        if (payState.isPaySuccess) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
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
        startCountDown(respInfoEntity.pay_remain.toLong())
        findViewById<TextView>(R.id.mTvPriceOnLine).text = "在线支付：${respInfoEntity.order_amount}元"
        findViewById<TextView>(R.id.mTvPrice).text = "${respInfoEntity.order_amount}元"
        val orderGoods = result.order_goods
        // Insertion order is the display order of the rows.
        val data = LinkedHashMap<String, String>()
        data["就诊方式"] = if (TextUtils.isEmpty(orderGoods.diag_type)) "图文复诊" else orderGoods.diag_type
        data["就诊科室"] = orderGoods.department
        data["复诊医生"] = orderGoods.doctor_name
        data["费\t\t\t\t\t用"] = "${respInfoEntity.order_amount}元（复诊费）"
        data["患者姓名"] = orderGoods.patient_name
        if (!TextUtils.isEmpty(orderGoods.patient_card)) {
            val idCard = VerifyUtils.getInstance().decryption(orderGoods.patient_card)
            // Keeps the first 3 and the last 4 characters of an 18-character number.
            data["身份证号"] =
                if (idCard.length >= 14) idCard.replace(idCard.substring(3, 14), "***********") else idCard
        }
        if (!TextUtils.isEmpty(orderGoods.patient_mobile)) {
            val phone = VerifyUtils.getInstance().decryption(orderGoods.patient_mobile)
            data["手机号码"] = if (phone.length == 11) phone.replace(phone.substring(3, 7), "****") else phone
        }

        val baseInfo = findViewById<LinearLayout>(R.id.mLinearBaseInfo)
        baseInfo.removeAllViews()
        for ((key, value) in data) {
            val inflate = LayoutInflater.from(this).inflate(R.layout.item_base_info, null, false)
            val itemView = setFullWidthPadding16(inflate)
            itemView.findViewById<TextView>(R.id.mTvKey).text = key.trim()
            // Full-width brackets become ASCII, so "（复诊费）" shows as "(复诊费)".
            itemView.findViewById<TextView>(R.id.mTvValue).text =
                value.trim().replace("）", ")").replace("（", "(")
            baseInfo.addView(itemView)
        }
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

    // Counts the remaining payment time down and shows it
    private fun startCountDown(countDownTime: Long) {
        mRxCountDown?.onDestroy()
        mRxCountDown = RxCountDown()
        var countDown = countDownTime
        mRxCountDown?.start(countDown, object : RxCountDown.OnCountDownListener {
            override fun startCountDown() {}

            override fun countDownNext(num: Long) {
                countDown--
                if (countDown < 1) {
                    countDown = 0
                    mRxCountDown?.onDestroy()
                }
                val spannableString = SpannableString(
                    "剩${RxCountDown().formatLongToTimeStrLessHour(countDown)}自动取消订单"
                )
                // Colours the time, right after "剩".
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(this@DiagnoseImageTextOrderInfoActivity, R.color.color_2b8bec)
                    ), 1, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(R.id.mTvCountDown).text = spannableString
            }

            override fun countDownComplete() {}
        })
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.mTvPay) {
            // "enter_diagnose_imageText": after payment the pay page opens the pay result page.
            ARouter.getInstance().build("/consult/pay_order")
                .withString("orderId", mOrderId)
                .withString("enter", "enter_diagnose_imageText")
                .navigation()
        }
    }
}
