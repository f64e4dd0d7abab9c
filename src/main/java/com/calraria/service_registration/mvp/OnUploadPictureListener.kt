/*
 * Callbacks for a picture upload: a list of strings, a BaseError.Error, or a Throwable.
 */
package com.calraria.service_registration.mvp

import com.calraria.baselibrary.entity.respond.BaseError

interface OnUploadPictureListener {
    fun onUploadPictureSuccess(pictureList: List<String>)
    fun onUploadPictureFail(error: BaseError.Error)
    fun onUploadPictureError(t: Throwable)
}
