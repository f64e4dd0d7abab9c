/*
 * Asks SystemMessageModel for system messages and, on the listener's success callback, shows a
 * toast and calls systemMessageData on the view.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.service_user.mvp.m.SystemMessageModel
import com.calraria.service_user.mvp.v.ISystemMessageView
import javax.inject.Inject

class SystemMessagePresenter @Inject constructor(private var systemMessageModel: SystemMessageModel):BasePresenter<ISystemMessageView>(),IMessagePresenter.ISystemMessagePresenter {

    /**
     * No loading state is shown, and only the success case is handled here.
     */
    override fun loadSystemMessage() {
        systemMessageModel.requestSystemMessage(object : SystemMessageModel.OnLoadSystemMessageResultListener{
            override fun loadSuccess() {
                getView()?.showToast("Success")
                getView()?.systemMessageData()
            }
        })
    }
}
