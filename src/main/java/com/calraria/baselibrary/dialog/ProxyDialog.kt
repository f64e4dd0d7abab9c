/*
 * A dialog that shows the text given at construction and reports taps on its two buttons to an
 * optional OnProxyDialogListener. The layout is inflated in onCreate, so mTvContent and view stay
 * null until the dialog is first created.
 */
package com.calraria.baselibrary.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.calraria.baselibrary.R
import com.calraria.baselibrary.base.BaseDialog

class ProxyDialog(context: Context,private var text:String) : BaseDialog(context, R.style.dialog) {
    private var onProxyDialogListener: OnProxyDialogListener? = null

    var mTvContent: TextView? = null
    var view:View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = LayoutInflater.from(context)
        view = inflate.inflate(R.layout.dialog_proxy_view, null, false)
        mTvContent = view?.findViewById(R.id.mTvContent)


        mTvContent?.text = text

        // Neither button dismisses the dialog here, and with no listener set a tap does nothing.
        view?.findViewById<TextView>(R.id.mTvOk)?.setOnClickListener {
            onProxyDialogListener?.clickOk()
        }

        view?.findViewById<TextView>(R.id.mTvClean)?.setOnClickListener {
            onProxyDialogListener?.clickCancel()
        }

        setContentView(view!!)
    }

    /**
     * Returns this dialog for chaining; the listener is read at click time, so setting it after
     * creation still works.
     */
    fun setProxyDialogListener(onProxyDialogListener: OnProxyDialogListener) = apply {
        this.onProxyDialogListener = onProxyDialogListener
    }


    interface OnProxyDialogListener {
        fun clickOk()

        fun clickCancel()
    }
}
