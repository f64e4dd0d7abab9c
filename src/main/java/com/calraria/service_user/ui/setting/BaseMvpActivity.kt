package com.calraria.service_user.ui.setting

import com.calraria.baselibrary.base.BaseActivity

/**
 * Base of the setting screens that attach presenters themselves (Hilt_AccountSettingActivity
 * extends it). The user helpers the subclass uses, isLogin(), getUserAvatar(), getUserName(),
 * getMobile() and updateUserInfo(), come from BaseActivity.
 */
open class BaseMvpActivity : BaseActivity()
