/*
 * A ScrollView that takes over a touch gesture once the finger has moved vertically further than
 * the system touch slop from where it went down. After that, its children no longer receive that
 * drag.
 */
package com.calraria.baselibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ScrollView
import kotlin.math.abs

class RecyclerScrollView : ScrollView {
    /**
     * Raw screen Y of the last ACTION_DOWN, in whole pixels; each later ACTION_MOVE measures its
     * distance from this.
     */
    private var touch = 0
    private var slop = 0

    private fun setSlop(context: Context) {
        slop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context) : super(context) {
        setSlop(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setSlop(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setSlop(context)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> touch = ev.rawY.toInt()
            // Returning true makes ScrollView claim the rest of the gesture; e.g. with a slop of 8
            // and a down at 100, a move to 109 intercepts but 107 does not.
            MotionEvent.ACTION_MOVE -> if (abs(ev.rawY.toInt() - touch) > slop) {
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
