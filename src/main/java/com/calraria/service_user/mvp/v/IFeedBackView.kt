/*
 * Success and failure callbacks for the two steps, picture upload and then feedback submission.
 */
package com.calraria.service_user.mvp.v

import com.calraria.baselibrary.mvp.IBaseView

interface IFeedBackView : IBaseView {
    fun uploadPictureSuccess(imageList:MutableList<String>)
    fun submitSuccess()
    fun uploadPictureFail()
    fun submitFail()
}
