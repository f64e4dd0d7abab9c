/*
 * Sends a partial update of the user's avatar and nickname and reports the result through
 * OnModifyUserInfoListener. Unlike the other models, success is decided by the response status
 * being exactly "success", not by a null error. Any other status passes the response error to
 * onModifyFail, and stream errors go to onModifyError.
 */
package com.calraria.service_user.mvp.m

import android.text.TextUtils
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class ModifyUserInfoModel @Inject constructor() : BaseModel() {

    interface OnModifyUserInfoListener {

        fun onModifySuccess()

        fun onModifyFail(error: BaseError.Error)

        fun onModifyError(t: Throwable)
    }

    /**
     * 修改用户个人信息
     */
    fun modifyUserInfo(avatar: String?, nickName: String?, onModifyUserInfoListener: OnModifyUserInfoListener) {
        val option = HashMap<String, String>()
        // Only non-empty values are sent, so null or "" for one field leaves that field out of the
        // request; the !! is reached only after isEmpty has ruled out null.
        if (!TextUtils.isEmpty(avatar))
            option["avatar"] = avatar!!
        if (!TextUtils.isEmpty(nickName))
            option["nickname"] = nickName!!
        val compositeDisposable = RetrofitUtils.getUserService().modifyUserInfo(option)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({ response ->
                    val status = response.response.status
                    if ("success" == status) {
                        onModifyUserInfoListener.onModifySuccess()
                    } else {
                        val error = response.response.error
                        onModifyUserInfoListener.onModifyFail(error)
                    }
                }, {
                    onModifyUserInfoListener.onModifyError(it)
                    it.printStackTrace()
                })
        mDisposableList.add(compositeDisposable)
    }


}
