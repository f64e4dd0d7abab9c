/*
 * Builds a full-width popup from popup_feed_back_layout whose whole mRoot area acts as one button.
 * A tap anywhere on it calls entryFeedBack on the listener passed to the constructor.
 */
package com.calraria.medical_live.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.calraria.baselibrary.base.BasePopupWindow
import com.calraria.medical_live.R

class PopupFeedBack(context: Context,onPopupFeedBackListener: OnPopupFeedBackListener): BasePopupWindow(context) {
    var mRootView:View?= null
    init {
        mRootView = LayoutInflater.from(context).inflate(R.layout.popup_feed_back_layout, null, false)
        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.contentView = mRootView
        // Sets a fully transparent drawable, so only the layout's own background shows.
        this.setBackgroundDrawable(ColorDrawable(0))
        // If the layout has no mRoot view, no click handler is set.
        mRootView?.findViewById<ConstraintLayout>(R.id.mRoot)?.setOnClickListener {
            onPopupFeedBackListener.entryFeedBack()
        }
    }
    interface OnPopupFeedBackListener{
        fun entryFeedBack()
    }
}
