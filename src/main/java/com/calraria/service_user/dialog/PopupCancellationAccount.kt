/*
 * Full-width popup whose root layout acts as one tap target that calls entryCancellationAccount on
 * the listener passed to the constructor. The listener is held only by the click lambda, not
 * stored as a field. All setup happens in init, so the popup can be shown right after
 * construction.
 */
package com.calraria.service_user.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.calraria.baselibrary.base.BasePopupWindow
import com.calraria.service_user.R

/**
 * @描述 注销账号
 */
class PopupCancellationAccount constructor(
    context: Context,
    onPopupCancellationAccountListener: OnPopupCancellationAccountListener
) : BasePopupWindow(context) {

    var mRootView: View? = null

    init {
        mRootView = LayoutInflater.from(context).inflate(R.layout.popup_cancellation_account_layout, null, false)
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        contentView = mRootView
        // A fully transparent background, so only the inflated layout's own drawing is visible.
        setBackgroundDrawable(ColorDrawable(0x00000000))
        mRootView?.findViewById<ConstraintLayout>(R.id.mRoot)?.setOnClickListener {
            onPopupCancellationAccountListener.entryCancellationAccount()
        }
    }

    interface OnPopupCancellationAccountListener {
        /**
         * 注销账号
         */
        fun entryCancellationAccount()
    }
}
