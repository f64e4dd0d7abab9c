/*
 * Shows a two-button confirmation dialog and reports the tapped button to one listener as the
 * string LEFT or RIGHT. The caller registers the listener through the chaining setter and then
 * shows the dialog. Neither button dismisses the dialog, so the listener must close it.
 */
package com.calraria.library_medical.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calraria.baselibrary.base.BaseDialogFragment
import com.calraria.library_medical.R
import kotlinx.android.synthetic.main.dialog_delete_patient_layout.*
import javax.inject.Inject

/**
 * @Description: 删除患者弹窗
 */
class DialogDeletePatient @Inject constructor() : BaseDialogFragment() {
    /**
     * Accepts a Context only so that callers passing one still compile. The argument is ignored,
     * and construction goes to the no-argument constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context) : this()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return LayoutInflater.from(context).inflate(R.layout.dialog_delete_patient_layout, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps made before a listener is set are dropped by the safe call.
        mTvLeft.setOnClickListener { onDialogClickListener?.onClickDialogBtn(LEFT) }

        mTvRight.setOnClickListener { onDialogClickListener?.onClickDialogBtn(RIGHT) }

    }

    private var onDialogClickListener: OnDialogClickListener? = null

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener): DialogDeletePatient {
        this.onDialogClickListener = onDialogClickListener
        return this
    }

    companion object {
        const val LEFT = "LEFT"
        const val RIGHT = "RIGHT"
    }

    interface OnDialogClickListener {
        fun onClickDialogBtn(gravity: String)
    }

}
