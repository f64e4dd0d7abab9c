/*
 * Callbacks beyond IBaseView for a loaded header picture URL and successful WeChat binding.
 */
package com.calraria.service_user.mvp.v

import com.calraria.baselibrary.mvp.IBaseView

interface IAccountSettingView :IBaseView {
    fun onHeaderPicture(url:String)
    fun onBindWeChatSuccess()
}
