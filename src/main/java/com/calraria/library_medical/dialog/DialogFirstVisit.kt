/*
 * Shows a full-screen dialog with a close icon and a go-to-register button. Both buttons go
 * through the single onClick, which tells them apart by view id. Close dismisses the dialog
 * itself. Register only notifies the listener set through the chaining setter and leaves the
 * dialog open.
 */
package com.calraria.library_medical.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseDialogFragment
import com.calraria.library_medical.R
import kotlinx.android.synthetic.main.dialog_first_visit_layout.*
import javax.inject.Inject

/**
 * @Description: 第一次就诊弹窗
 */
class DialogFirstVisit @Inject constructor() : BaseDialogFragment(), View.OnClickListener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return LayoutInflater.from(context).inflate(R.layout.dialog_first_visit_layout, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mImgClose.setOnClickListener(this)
        mTvGotoRegister.setOnClickListener(this)

        // Applies the ImmersionBar setup to this dialog fragment with full-screen mode on. It runs
        // after the views and click listeners are in place.
        ImmersionBar.with(this).fullScreen(true).init()
    }

    private var onDialogClickListener: OnDialogClickListener? = null

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener): DialogFirstVisit {
        this.onDialogClickListener = onDialogClickListener
        return this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mImgClose -> dismiss()
            R.id.mTvGotoRegister -> onDialogClickListener?.onClickDialogBtn()
        }
    }

    interface OnDialogClickListener {
        fun onClickDialogBtn()
    }
}
