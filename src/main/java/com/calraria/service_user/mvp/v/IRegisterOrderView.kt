/*
 * Supplies register-order tab titles and fragments as two parallel lists that are matched by
 * index.
 */
package com.calraria.service_user.mvp.v

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.mvp.IBaseView

interface IRegisterOrderView : IBaseView {
    fun onProvideFragment(titleList:MutableList<String>,fragmentList:MutableList<BaseFragment>)
}
