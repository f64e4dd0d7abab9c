/*
 * Shows a single-button error message whose OK tap and back key both report to
 * onErrorDialogClickListener. The message is copied into the text view only when the view is
 * created. setText must therefore be called before showing, and later calls do not change a dialog
 * that is already visible.
 */
package com.calraria.library_medical.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calraria.baselibrary.base.BaseDialogFragment
import com.calraria.library_medical.R
import javax.inject.Inject

class ErrorDialog @Inject constructor() : BaseDialogFragment() {
    var onErrorDialogClickListener: OnErrorDialogClickListener? = null
    private var mMessage: String? = null
    private var mTvContent: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_error_layout, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTvContent = view.findViewById<View>(R.id.mTvContent) as TextView
        val mTvOk = view.findViewById<View>(R.id.mTvOk) as TextView
        // Outside touches are ignored. The back key is consumed and reported as an OK without
        // dismissing, so the listener decides whether the dialog closes.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    onErrorDialogClickListener?.onClickOk()
                    return true
                }
                return false
            }

        })
        mTvContent?.setText(mMessage)
        mTvOk.setOnClickListener {
            onErrorDialogClickListener?.onClickOk()
            // Unlike the back-key path, the OK button dismisses the dialog after notifying the
            // listener.
            dismiss()
        }
    }

    fun setText(message: String) {
        mMessage = message
    }

    interface OnErrorDialogClickListener {
        fun onClickOk()
    }
}
