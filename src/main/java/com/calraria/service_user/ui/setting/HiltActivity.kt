package com.calraria.service_user.ui.setting

import com.calraria.baselibrary.base.BaseActivity

/**
 * Base of the Hilt-injected setting screens (Hilt_ResetPasswordActivity extends it). Everything the
 * subclass reads, such as getMobile(), comes from BaseActivity; injection itself is done by the
 * Hilt_ class above it.
 */
open class HiltActivity : BaseActivity()
