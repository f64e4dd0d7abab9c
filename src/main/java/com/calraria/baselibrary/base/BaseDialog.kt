/*
 * Base dialog that shows itself full screen and centered, and offers a keyboard check, the status
 * bar height and the login state read from MMKV. show expects the dialog's window to exist,
 * because it changes the window flags and layout params around the superclass call.
 */
package com.calraria.baselibrary.base

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

import com.calraria.baselibrary.utils.MmkvUtils

/**
 * @Description:  Dialog基类
 */
open class BaseDialog(context: Context, style: Int) :
    Dialog(context, style) {
    /**
     * 是否弹出
     *
     * @return
     */
    open fun isSoftShowing(): Boolean {
        // 获取当前屏幕的尺寸
        val screenHeight = window!!.decorView.height
        // 获取View可见区域的尺寸
        val rect = Rect()
        window!!.decorView.getWindowVisibleDisplayFrame(rect)
        // Any gap between the decor view height and the bottom of the visible frame counts as the
        // keyboard showing, e.g. 2000 and 1200 give true.
        return screenHeight - rect.bottom != 0
    }

    /**
     * 显示
     */
    override fun show() {
        val window = this.window
        if (window != null) {
            // The window is not focusable at the moment it is first shown; the flag is cleared
            // right after super.show so the dialog can take input.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
        super.show()
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        val layoutParams = window.attributes
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.CENTER
            // MATCH_PARENT in both directions plus zero decor padding makes the dialog content
            // fill the whole window.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = layoutParams
        }

    }

    open fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 是否已登录
     * @return
     */
    fun isLogin(): Boolean =
        !TextUtils.isEmpty(MmkvUtils.readUserString("UserToken"))
}
