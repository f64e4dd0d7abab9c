package com.calraria.diagnose.ui

import com.calraria.baselibrary.base.BaseActivity

/**
 * Base of DiagnoseImageTextSubscribeActivity (through Hilt_DiagnoseImageTextSubscribeActivity).
 * The screen uses only what BaseActivity already gives every screen here: setContentView,
 * lifecycle, supportFragmentManager, finish and the Context itself; so this adds nothing to it.
 */
abstract class BaseContentActivity : BaseActivity()
