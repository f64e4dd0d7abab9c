/*
 * Connects the account-settings view to AccountSettingModel for two requests: binding WeChat with
 * a code and uploading a picture file. Each method gives the model an anonymous listener with
 * three outcomes. Success forwards the result to the view. A server-side BaseError.Error goes
 * through ServiceExceptionUtil.handler, and then its msg is toasted. A Throwable is turned into
 * toast text by NetExceptionUtil.exceptionHandler. Every view call uses ?., so a callback that
 * arrives while view is null does nothing.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_user.mvp.m.AccountSettingModel
import com.calraria.service_user.mvp.v.IAccountSettingView
import java.io.File
import javax.inject.Inject

class AccessSettingPresenter @Inject constructor(private var accountSettingModel: AccountSettingModel) : BasePresenter<IAccountSettingView>(){


    /**
     * No loading indicator is shown here, unlike uploadPicture, and the code is passed to the
     * model unchanged.
     */
    fun bindWeChat(code: String){
        accountSettingModel.bindWeChat(code,object : AccountSettingModel.OnBindWeChatListener{
            override fun bindWeChatSuccess() {
                view?.onBindWeChatSuccess()
            }

            override fun bindWeChatFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun bindWeChatError(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }


    /**
     * Loading is switched on before the request, and each of the three callbacks switches it off,
     * so the indicator is cleared however the upload ends.
     */
    fun uploadPicture(file: File){
        view?.showLoading(true)
        accountSettingModel.uploadPicture(file,object:AccountSettingModel.OnUploadPictureListener{
            override fun onUploadPictureSuccess(pictureList: List<String>) {
                view?.showLoading(false)
                // Only the first URL in the returned list is handed to the view as the header
                // picture.
                view?.onHeaderPicture(pictureList[0])
            }

            override fun onUploadPictureFail(error: BaseError.Error) {
                view?.showLoading(false)
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun onUploadPictureError(t: Throwable) {
                view?.showLoading(false)
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }



}
