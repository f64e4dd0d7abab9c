package com.calraria.service_consult.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.calraria.baselibrary.base.BaseDialog
import com.calraria.service_consult.R
import javax.inject.Inject

/**
 * @Description: 支付结果等待弹窗
 * Shown by OrderPayActivity while the order is re-read after WeChat Pay returns, and dismissed by
 * it once the order arrives. It cannot be cancelled by the user.
 */
class DialogPayResultWait @Inject constructor(context: Context) : BaseDialog(context, R.style.dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            LayoutInflater.from(context).inflate(R.layout.dialog_pay_result_wait_layout, null, false)
        )
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * BaseDialog.show makes the window fill the screen; the spinner card is wrapped and centred
     * instead.
     */
    override fun show() {
        super.show()
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }
}
