/*
 * Forwards the main screen's two requests to MainModelImp and passes each listener result straight
 * to IMainView: the tab fragment list for providerFragment and the user info for loadUserInfo.
 * Neither listener has a failure callback, so the view is called only when a result arrives, and
 * no loading state is shown.
 */
package com.calraria.client.mvp.p.impl

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.entity.respond.RespUserInfoEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.client.mvp.m.AppModelInterface
import com.calraria.client.mvp.m.impl.MainModelImp
import com.calraria.client.mvp.p.IAppPresenter
import com.calraria.client.mvp.v.IMainView

class MainPresenter(var mainModel: MainModelImp) : BasePresenter<IMainView>(), IAppPresenter.IMainPresenter {

    override fun providerFragment() {
        mainModel.getTabFragment(object :AppModelInterface.MainModel.OnTabFragmentListener{
            override fun onTabList(fragmentList: MutableList<BaseFragment>) {
                view?.tabFragment(fragmentList)
            }
        })
    }

    override fun loadUserInfo() {
        mainModel.loadUserInfo(object :MainModelImp.OnUserInfoListener{
            override fun userInfo(userInfo: RespUserInfoEntity.UserInfo) {
                view?.loadUserInfoSuccess(userInfo)
            }
        })
    }
}
