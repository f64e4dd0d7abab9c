/*
 * Passes an avatar and nickname change to the injected model and maps its three callback outcomes
 * onto the attached view: success, a server-reported failure, or a thrown error turned into toast
 * text.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.service_user.mvp.m.ModifyUserInfoModel
import com.calraria.service_user.mvp.v.IModifyUserInfoView
import javax.inject.Inject

class ModifyUserInfoPresenter @Inject constructor(private val mModifyUserInfoModel: ModifyUserInfoModel) :
    BasePresenter<IModifyUserInfoView>() {

    fun updateUserInfo(avatar: String?, nickname: String?){
        mModifyUserInfoModel.modifyUserInfo(avatar,nickname,object : ModifyUserInfoModel.OnModifyUserInfoListener{
            override fun onModifySuccess() {
                // Each callback reaches the view through ?. so, with no view attached, the outcome
                // is dropped.
                view?.modifySuccess()
            }

            override fun onModifyFail(error: BaseError.Error) {
                // The BaseError is not passed on; the view only learns that the change failed.
                view?.modifyFail()
            }

            override fun onModifyError(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }
        })
    }
}
