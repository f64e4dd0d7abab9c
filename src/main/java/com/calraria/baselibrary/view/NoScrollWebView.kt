/*
 * WebView built on LollipopFixedWebView whose touch handling is replaced completely.
 */
package com.calraria.baselibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * @desc: 仅在 ACTION_MOVE 时消费触摸事件的 WebView
 */
class NoScrollWebView : LollipopFixedWebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // super is never called, so the WebView does none of its own touch handling, and the
        // result is true only for ACTION_MOVE.
        return event.action == MotionEvent.ACTION_MOVE
    }
}
