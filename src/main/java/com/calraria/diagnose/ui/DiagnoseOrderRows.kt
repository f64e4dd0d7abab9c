package com.calraria.diagnose.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.utils.RxCountDown
import com.calraria.baselibrary.utils.VerifyUtils
import com.calraria.diagnose.R

/*
 * What the follow-up order pages (DiagnoseOrderInfoActivity, DiagnoseImageTextOrderInfoActivity
 * and DiagnoseImageTextOrderInfoPayResultActivity) share: the patient's rows, the rows under
 * mLinearBaseInfo, and the countdown to automatic cancellation in mTvCountDown.
 */

/**
 * Adds the patient's name, then the decrypted ID card and mobile, masked, when the order has them.
 */
internal fun MutableMap<String, String>.putPatient(name: String?, card: String?, mobile: String?) {
    this["患者姓名"] = name ?: ""
    if (!TextUtils.isEmpty(card)) {
        val idCard = VerifyUtils.getInstance().decryption(card)
        // Keeps the first 3 and the last 4 characters of an 18-character number.
        this["身份证号"] =
            if (idCard.length >= 14) idCard.replace(idCard.substring(3, 14), "***********") else idCard
    }
    if (!TextUtils.isEmpty(mobile)) {
        val phone = VerifyUtils.getInstance().decryption(mobile)
        this["手机号码"] = if (phone.length == 11) phone.replaceRange(3, 7, "****") else phone
    }
}

/**
 * Shows the rows, key and value, in their order under mLinearBaseInfo.
 */
internal fun BaseActivity.showBaseInfo(rows: Map<String, String>) {
    val baseInfo = findViewById<LinearLayout>(R.id.mLinearBaseInfo)
    baseInfo.removeAllViews()
    for ((key, value) in rows) {
        val inflate = LayoutInflater.from(this).inflate(R.layout.item_base_info, null, false)
        val itemView = setFullWidthPadding16(inflate)
        itemView.findViewById<TextView>(R.id.mTvKey).text = key.trim()
        // Full-width brackets become ASCII, so "（复诊费）" shows as "(复诊费)".
        itemView.findViewById<TextView>(R.id.mTvValue).text =
            value.trim().replace("）", ")").replace("（", "(")
        baseInfo.addView(itemView)
    }
}

/**
 * Counts the remaining payment time down in mTvCountDown. The caller keeps the countdown to stop
 * it in onDestroy.
 */
internal fun BaseActivity.startPayCountDown(seconds: Long): RxCountDown {
    val rxCountDown = RxCountDown()
    var countDown = seconds
    rxCountDown.start(countDown, object : RxCountDown.OnCountDownListener {
        override fun startCountDown() {}

        override fun countDownNext(num: Long) {
            countDown--
            if (countDown < 1) {
                countDown = 0
                rxCountDown.onDestroy()
            }
            val spannableString = SpannableString(
                "剩${rxCountDown.formatLongToTimeStrLessHour(countDown)}自动取消订单"
            )
            // Colours the time, right after "剩".
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@startPayCountDown, R.color.color_2b8bec)),
                1, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.mTvCountDown).text = spannableString
        }

        override fun countDownComplete() {}
    })
    return rxCountDown
}
