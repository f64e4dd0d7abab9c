package com.calraria.video.ui

import com.calraria.baselibrary.base.BaseActivity

/**
 * Base of the video consultation order pages (VideoDiagnoseOrderInfoActivity through
 * Hilt_VideoDiagnoseOrderInfoActivity). Adds no behaviour beyond BaseActivity, whose
 * setFullWidthPadding16 those pages use for their info rows.
 */
abstract class BaseDiagnoseActivity : BaseActivity()
