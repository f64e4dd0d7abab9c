package com.calraria.baselibrary.base

import android.content.Context
import android.widget.PopupWindow

/**
 * @Description: PopupWindow基类
 * Subclasses set the size, the content view and the background. Focusable, so Back and taps
 * outside the window close it.
 */
open class BasePopupWindow(context: Context) : PopupWindow(context) {

    init {
        isFocusable = true
        isOutsideTouchable = true
    }

    open fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
}
