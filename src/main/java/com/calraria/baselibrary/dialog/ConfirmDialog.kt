/*
 * Shows a message with one OK button; the text is kept from the constructor and the view is only
 * built in onCreate, which runs on first show. The OK tap only notifies the listener and does not
 * dismiss, so the caller must close the dialog.
 */
package com.calraria.baselibrary.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.calraria.baselibrary.R
import com.calraria.baselibrary.base.BaseDialog

class ConfirmDialog :
    BaseDialog {

    private var text: String? = null


    /**
     * Null until onCreate has run, so it cannot change the text before the dialog is first shown.
     */
    var mTvContent: TextView? = null
    private var onConfirmDialogListener: OnConfirmDialogListener? = null
    var view: View? = null

    constructor(context: Context, text: String) : super(context, R.style.dialog) {
        this.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(getContext())
        view = inflater.inflate(R.layout.dialog_confirm_view, null, false)
        mTvContent = view?.findViewById(R.id.mTvContent)
        mTvContent?.text = text
        view?.findViewById<TextView>(R.id.mTvOk)?.setOnClickListener {
            onConfirmDialogListener?.confirmClickOk()
        }
        setContentView(view!!)
    }

    //  弹框上的点击监听
    interface OnConfirmDialogListener {
        fun confirmClickOk()
    }

    /**
     * Returns this for chaining; the listener is read at click time, so it may be set before or
     * after show.
     */
    fun setConfirmDialogListener(onConfirmDialogListener: OnConfirmDialogListener): ConfirmDialog {
        this.onConfirmDialogListener = onConfirmDialogListener
        return this
    }
}
