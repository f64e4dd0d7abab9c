/*
 * LinkMovementMethod that can swallow drag events. Whether it does is controlled by the shared
 * canScroll flag, and getInstance hands out one lazily created instance.
 */
package com.calraria.baselibrary.view

import android.text.NoCopySpan
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 *
 * @Package:        com.calraria.baselibrary.view
 * @ClassName:      OverLinkMovementMethod
 * @Description:     解决textView中，链接可点击，文字无法滑动的问题
 */
class OverLinkMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(
        widget: TextView, buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        // While canScroll is false, a move is consumed here and never reaches LinkMovementMethod,
        // so dragging does not scroll the text. Down and up events still reach it, so links can
        // still be clicked.
        if (event.action == MotionEvent.ACTION_MOVE && !canScroll) { //不可滑动
            return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        private var sInstance: OverLinkMovementMethod? = null

        private val FROM_BELOW = NoCopySpan.Concrete()

        fun getInstance(): MovementMethod {
            if (sInstance == null)
                sInstance = OverLinkMovementMethod()
            return sInstance!!
        }

        /**
         * Shared by all callers and false at first, so moves are swallowed until it is set to
         * true.
         */
        var canScroll: Boolean = false//是否可以滚动
    }

}
