/*
 * Main screen callbacks: the fragments to place in tabs, and the loaded user profile.
 */
package com.calraria.client.mvp.v

import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.entity.respond.RespUserInfoEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IMainView : IBaseView {
    fun tabFragment(listFragment: MutableList<BaseFragment>);

    fun loadUserInfoSuccess(userInfo: RespUserInfoEntity.UserInfo);
}
