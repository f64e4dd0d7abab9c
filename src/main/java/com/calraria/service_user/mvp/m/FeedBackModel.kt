/*
 * Sends user feedback and uploads picture files through RetrofitUtils services, reporting each
 * outcome through a listener interface declared beside its method. Each method builds its request,
 * composes it with RetrofitUtils.io2UIThread(), subscribes, and adds the subscription to the
 * inherited mDisposableList. A response whose error is null counts as success, while a non-null
 * error or a stream error takes a failure path.
 */
package com.calraria.service_user.mvp.m

import android.text.TextUtils
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import okhttp3.MultipartBody
import java.io.File
import javax.inject.Inject

class FeedBackModel @Inject constructor() : BaseModel() {

    /**
     * Feedback has only two outcomes: a server error and a stream error both end in submitFail,
     * and no detail is passed on.
     */
    interface OnSubmitListener {

        fun submitSuccess()
        fun submitFail()
    }

    /**
     * 提交意见反馈
     *
     * @param content 反馈的内容
     * @param phone   联系方式
     * @param imgs    图片
     */
    fun submitFeedBack(content: String, phone: String, imgs: String, onSubmitListener: OnSubmitListener) {
        val map = HashMap<String, String>()
        map["content"] = content
        map["phone"] = phone
        // An empty imgs leaves the "imgs" key out, so the request then carries only content and
        // phone.
        if (!TextUtils.isEmpty(imgs))
            map["imgs"] = imgs
        val compositeDisposable = RetrofitUtils.getUserService().submitFeedBack(map)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({ response ->
                    val data = response.response
                    if (data.error == null) {
                        onSubmitListener.submitSuccess()
                    } else {
                        onSubmitListener.submitFail()
                    }
                }, { onSubmitListener.submitFail() })
        mDisposableList.add(compositeDisposable)
    }



    /**
     * Upload results are split three ways: success with the returned URL list, the server's error
     * object, or the Throwable raised by the stream.
     */
    interface OnUploadPictureListener {

        fun onUploadPictureSuccess(pictureListUrl: MutableList<String>)

        fun onUploadPictureFail(error: BaseError.Error)

        fun onUploadPictureError(t: Throwable)
    }

    /**
     * 上传文件
     *
     * @param pictureFileList       图片本地地址
     * @param onUploadPictureListener 上传图片监听
     */
    fun uploadPicture(pictureFileList: List<File>, onUploadPictureListener: OnUploadPictureListener) {
        val bodyList = ArrayList<MultipartBody.Part>()
        val size = pictureFileList.size
        // With an empty list no parts are built, yet the upload request is still sent with an
        // empty part list.
        if (size > 0) {
            for (i in 0 until size) {
                val file = pictureFileList[i]
                // Parts are named by their index, so three files become file[0], file[1] and
                // file[2], each keeping its own file name.
                val partName = "file[$i]"
                val fileName = file.name
                val requestBody = RetrofitUtils.convertMultipartArguments(file)
                bodyList.add(MultipartBody.Part.createFormData(partName, fileName, requestBody))
            }
        }
        val compositeDisposable = RetrofitUtils.getConsultService().uploadPicture(bodyList)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe({ response ->
                    val data = response.response
                    if (data.error == null) {
                        // The image field of a response with no error is handed on as the list of
                        // uploaded picture URLs.
                        val pictureListUrl = data.image
                        onUploadPictureListener.onUploadPictureSuccess(pictureListUrl)
                    } else {
                        val error = data.error
                        onUploadPictureListener.onUploadPictureFail(error)
                    }
                },{
                    it.printStackTrace()
                    onUploadPictureListener.onUploadPictureError(it)
                })
        mDisposableList.add(compositeDisposable)
    }

}
