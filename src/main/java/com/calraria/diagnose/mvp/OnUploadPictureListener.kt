/*
 * Callback contract for a picture upload: the resulting URL list, a server-reported error, or a
 * thrown failure.
 */
package com.calraria.diagnose.mvp

import com.calraria.baselibrary.entity.respond.BaseError

interface OnUploadPictureListener {
    fun onUploadPictureSuccess(pictureListUrl: MutableList<String>)
    fun onUploadPictureFail(error: BaseError.Error)
    fun onUploadPictureError(t: Throwable)
}
