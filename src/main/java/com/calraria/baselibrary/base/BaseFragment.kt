/*
 * Base fragment that gives subclasses the signed-in user's fields from MMKV, the status bar
 * height, dialing and keyboard hiding. Login here is judged by a stored user id, whereas
 * BaseActivity and BaseDialog check the stored token, so the two checks can disagree if only one
 * key is set.
 */
package com.calraria.baselibrary.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import cn.jzvd.JZUtils

import com.calraria.baselibrary.utils.MmkvUtils

/**
 * @Description: Fragment基类
 */
open class BaseFragment : Fragment() {
    /**
     * 是否已登录
     * @return
     */
    fun isLogin(): Boolean =
        !TextUtils.isEmpty(MmkvUtils.readUserString("id"))

    /**
     * 获取用户名称
     * @return
     */
    fun getUserName(): String {
        return MmkvUtils.readUserString("nickName")
    }

    /**
     * 获取用户ID
     * @return
     */
    fun getUserId(): String {
        return MmkvUtils.readUserString("id")
    }

    /**
     * 获取头像
     * @return
     */
    fun getUserAvatar(): String {
        return MmkvUtils.readUserString("avatar")
    }

    fun getStatusBarHeight(context: Context?): Int {
        // Returns 0 for a null context or when the system dimension is not found.
        var result = 0
        var resourceId = 0
        if (context != null) {
            resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

    /**
     * 电话模式拨打电话
     */
    open fun callPhone(phoneNum: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is required.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    /**
     * 隐藏软键盘
     */
    protected open fun hideInput() {
        // Both the input manager and the decor view may be null, and the keyboard is hidden only
        // when both exist.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val v = JZUtils.getWindow(context).peekDecorView()
        if (null != v && imm != null) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

}
