/*
 * Shows a one-button dialog whose view is built in the constructor, so the message and button
 * label are set before show is ever called.
 */
package com.calraria.baselibrary.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.calraria.baselibrary.R
import com.calraria.baselibrary.base.BaseDialog

class AlertDialog(
    context: Context,
    style: Int,
    content: String,
    btnText: String,
    onOkListener: OnOkListener
) :
    BaseDialog(context, style) {


    interface OnOkListener {
        fun clickOK()
    }

    init {
        val mView: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_alert_layout, null, false)
        setContentView(mView)
        mView.findViewById<TextView>(R.id.mTvContent).text = content
        mView.findViewById<TextView>(R.id.mOk).text = btnText
        // The listener runs before dismiss, so it still sees the dialog showing, and the dialog
        // closes after every click.
        mView.findViewById<TextView>(R.id.mOk).setOnClickListener {
            onOkListener.clickOK()
            dismiss()
        }
    }
}
