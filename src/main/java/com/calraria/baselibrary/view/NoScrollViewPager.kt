/*
 * ViewPager whose swipe paging can be turned on and off at runtime through setCanSwipe.
 */
package com.calraria.baselibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 *
 * @Package:        com.calraria.baselibrary.view
 * @ClassName:      NoScrollViewPager
 * @Description:     不可滑动的viewpager
 */
class NoScrollViewPager(context: Context?, attributeSet: AttributeSet?) :
    ViewPager(context!!, attributeSet) {

    /**
     * Starts as true, so the pager acts as a normal ViewPager until setCanSwipe(false) is called.
     */
    private var canSwipe: Boolean = true

    fun setCanSwipe(canSwipe: Boolean) {
        this.canSwipe = canSwipe
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Short-circuits: when canSwipe is false, super is not called, so the pager neither
        // consumes nor intercepts the touch.
        return canSwipe && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return canSwipe && super.onInterceptTouchEvent(ev)
    }
}
