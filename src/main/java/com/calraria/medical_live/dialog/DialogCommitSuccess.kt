/*
 * Shows a confirmation dialog after a form is submitted. onCreateView inflates the layout, and
 * onViewCreated sets the message text and wires the OK button to an OnDialogClickListener.
 * Register the listener through setOnDialogClickListener, which returns the dialog so the call can
 * be chained.
 */
package com.calraria.medical_live.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calraria.baselibrary.base.BaseDialogFragment
import com.calraria.medical_live.R
import javax.inject.Inject
import me.codeboy.android.aligntextview.AlignTextView

class DialogCommitSuccess @Inject constructor() :
    BaseDialogFragment() {
    /**
     * Takes a Context to suit callers that pass one, but ignores it and runs the no-argument
     * constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context) : this()
    private var onDialogClickListener: OnDialogClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.dialog_commit_success_layout, null, false)
    }

    /**
     * Both views are looked up and cast without null checks, so the layout must hold mTvContent as
     * an AlignTextView and mTvOk as a TextView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.view?.findViewById<View>(R.id.mTvContent) as AlignTextView).text =
            "您的表单已提交成功，正常工作日30分钟内,助理团队会以0123-4***5678的电话联系您，帮助解决您的问题;如果您是22点至次日9点提交问题,助理团队会在9点之后拨打您的电话,请注意接听！"
        (this.view?.findViewById<View>(R.id.mTvOk) as TextView).setOnClickListener {
            // If no listener has been set, the tap does nothing.
            onDialogClickListener?.onClickDialogBtn()
        }
    }

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener):DialogCommitSuccess{
        this.onDialogClickListener = onDialogClickListener
        return this
    }

    interface OnDialogClickListener{
        fun onClickDialogBtn()
    }
}
