/*
 * Shows release notes with an update button and, unless the update is forced, a close icon. The
 * layout is only inflated in onCreate, so setContent must run after the dialog has been created or
 * shown, because it reaches that view through non-null assertions. The forced flag set by
 * setContent controls the back key, outside touches, the close icon and whether the update button
 * dismisses the dialog.
 */
package com.calraria.service_user.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calraria.baselibrary.base.BaseDialog
import com.calraria.service_user.R
import javax.inject.Inject
import me.codeboy.android.aligntextview.AlignTextView

/**
 * @描述 app更新检查对话框
 */
class AppUpdateDialog @Inject constructor(context: Context) : BaseDialog(context, R.style.dialog) {

    private var mViewAppUpload: View? = null

    // 是否强更
    private var isCoerce = false

    private var onUpdateListener: OnUpdateListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewAppUpload = LayoutInflater.from(context)
            .inflate(R.layout.dialog_app_update_layout, null, false)
        setContentView(mViewAppUpload!!)
        // With no listener registered the tap does nothing, not even dismiss. With a listener, a
        // forced dialog stays open after startUpdate.
        mViewAppUpload?.findViewById<TextView>(R.id.mTvUpdate)?.setOnClickListener {
            onUpdateListener?.apply {
                startUpdate()
                if (!isCoerce)
                    dismiss()
            }
        }
        mViewAppUpload?.findViewById<ImageView>(R.id.mImgClose)?.setOnClickListener {
            dismiss()
        }
    }

    fun setContent(isCoerce: Boolean?, updateContent: String?): AppUpdateDialog {
        // A null flag throws here, so callers must always pass true or false.
        this.isCoerce = isCoerce!!
        // Turns literal backslash-r-backslash-n character sequences in the server text into real
        // line breaks.
        val content = updateContent?.replace("\\r\\n", "\n")
        mViewAppUpload!!.findViewById<AlignTextView>(R.id.mTvContent)
            .text = content
        setCanceledOnTouchOutside(!isCoerce)
        val imgClose = mViewAppUpload?.findViewById<ImageView>(R.id.mImgClose)
        imgClose?.visibility = if (isCoerce) View.GONE else View.VISIBLE
        return this
    }

    /**
     * In forced mode the back key is ignored, the close icon is gone and outside touches are off,
     * so the user cannot dismiss the dialog.
     */
    override fun onBackPressed() {
        if (!isCoerce)
            super.onBackPressed()
    }

    fun setOnUpdateListener(onUpdateListener: OnUpdateListener): AppUpdateDialog {
        this.onUpdateListener = onUpdateListener
        return this
    }

    interface OnUpdateListener {
        /**
         * 立即更新
         */
        fun startUpdate()
    }
}
