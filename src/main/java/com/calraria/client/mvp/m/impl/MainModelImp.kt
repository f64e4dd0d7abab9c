/*
 * Builds the main screen's tab fragments and loads the signed-in user's profile. getTabFragment
 * creates the tab fragments and hands them straight to the listener in the same call. loadUserInfo
 * requests user info through the RetrofitUtils user service, decrypts the user field with
 * VerifyUtils, parses the decrypted text with Gson, writes each field to MmkvUtils, and then
 * passes the parsed object to the listener. Each request's Disposable goes into mDisposableList,
 * which onDestroy passes to destroyDisposed when the observed lifecycle reaches ON_DESTROY.
 */
package com.calraria.client.mvp.m.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.entity.respond.RespUserInfoEntity
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.VerifyUtils
import com.calraria.client.mvp.m.AppModelInterface
import com.calraria.client.ui.tab.HomeFragment
import com.calraria.client.ui.tab.MineFragment
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class MainModelImp : AppModelInterface.MainModel, BaseLifecycleObserver {
    /**
     * Holds the subscription of every loadUserInfo call; nothing here removes entries, so the list
     * grows with each call until onDestroy.
     */
    private var mDisposableList : MutableList<Disposable> = ArrayList()

    /**
     * List order is tab order: index 0 is HomeFragment and index 1 is MineFragment, and new
     * instances are built on every call.
     */
    override fun getTabFragment(onTabFragmentListener: AppModelInterface.MainModel.OnTabFragmentListener) {
        val fragments:MutableList<BaseFragment> = arrayListOf()
        fragments.add(HomeFragment())
        fragments.add(MineFragment())
        onTabFragmentListener.onTabList(fragments)
    }

    interface OnUserInfoListener{
        fun userInfo(userInfo: RespUserInfoEntity.UserInfo)
    }

    /**
     * 获取用户信息
     */
    fun loadUserInfo(onUserInfoListener: OnUserInfoListener){
        // On failure the throwable is only printed and the listener is never called, so a caller
        // gets no callback for a failed request.
        val disposable = RetrofitUtils.getUserService()
            .userInfo("")
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({ disResult ->
                val userInfo = disResult.response?.user
                // The cast assumes response is a RespUserInfoEntity, and the decrypted text is
                // expected to be JSON for RespUserInfoEntity.UserInfo.
                val decryption = VerifyUtils.getInstance().decryption((disResult.response as RespUserInfoEntity).user);
                val fromJson =
                    Gson().fromJson(decryption, RespUserInfoEntity.UserInfo::class.java)
                // These key strings, such as "nickName" for nickname and "is_Vip" for is_vip, are
                // the ones readers of MmkvUtils must use.
                MmkvUtils.insertUser("id",fromJson.id)
                MmkvUtils.insertUser("phone",fromJson.phone)
                MmkvUtils.insertUser("account",fromJson.account)
                MmkvUtils.insertUser("avatar",fromJson.avatar)
                MmkvUtils.insertUser("nickName",fromJson.nickname)
                MmkvUtils.insertUser("sex",fromJson.sex)
                MmkvUtils.insertUser("birthday",fromJson.birthday)
                MmkvUtils.insertUser("type",fromJson.type)
                MmkvUtils.insertUser("mini_open_id",fromJson.miniOpenid)
                MmkvUtils.insertUser("is_Vip",fromJson.is_vip)
                MmkvUtils.insertUser("vip_end_time",fromJson.vip_endtime)
                MmkvUtils.insertUser("passwordState",fromJson.password_status)
                MmkvUtils.insertUser("weChatBindState",fromJson.wechat_status)

                // The listener runs only after every field is stored, so it can already read them
                // back from MmkvUtils.
                onUserInfoListener.userInfo(fromJson)

            }) { throwable -> throwable.printStackTrace() }
        mDisposableList.add(disposable)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }
}
