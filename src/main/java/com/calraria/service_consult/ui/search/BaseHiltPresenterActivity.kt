package com.calraria.service_consult.ui.search

import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.mvp.BasePresenter

/**
 * Base of the Hilt activities that are driven by one presenter of type P. The presenter itself is
 * injected into a field of the subclass, which attaches and detaches it; this base only names its
 * type and adds nothing to BaseActivity.
 */
abstract class BaseHiltPresenterActivity<P : BasePresenter<*>> : BaseActivity()
