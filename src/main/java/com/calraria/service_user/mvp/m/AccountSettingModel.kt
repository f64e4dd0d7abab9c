/*
 * Sends two account requests, binding a WeChat code and uploading one picture, and reports each
 * outcome through its own listener. Both methods build a Retrofit call, apply
 * RetrofitUtils.io2UIThread, subscribe and keep the Disposable in the inherited mDisposableList. A
 * reply whose body carries an error goes to the Fail callback, one without an error goes to
 * Success, and any Throwable from the stream goes to the Error callback.
 */
package com.calraria.service_user.mvp.m

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.BaseResponse
import com.calraria.baselibrary.entity.respond.RespBaseData
import com.calraria.baselibrary.entity.respond.RespUpLoadImageEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import io.reactivex.disposables.Disposable
import java.io.File
import javax.inject.Inject
import okhttp3.MultipartBody

class AccountSettingModel @Inject constructor() : BaseModel() {
    fun bindWeChat(code:String,onBindWeChatListener: OnBindWeChatListener){
        val subscribe:Disposable=RetrofitUtils.getUserService()
            .bindWeChat(code)
            .compose(RetrofitUtils.io2UIThread<BaseResponse<RespBaseData?>>())
            .subscribe({
                // A request can reach the server and still be refused, and a null error field is
                // the only success test made here.
                if (it.response!!.error==null){
                    onBindWeChatListener.bindWeChatSuccess()
                }else{
                    onBindWeChatListener.bindWeChatFail(it.response!!.error)
                }
            },{
                onBindWeChatListener.bindWeChatError(it)
                it.printStackTrace()
            })
        // The subscription is stored rather than dropped, so it stays reachable through the
        // BaseModel list after this method returns.
        mDisposableList.add(subscribe)
    }

    fun uploadPicture(file: File, onUploadPictureListener: OnUploadPictureListener){
        val parts=ArrayList<MultipartBody.Part>()
        val fileName = file.getName()
        val pathPart = RetrofitUtils.convertMultipartArguments(file)
        // One part is sent, under the form field name "file[0]" and the file's own name, so the
        // server receives it as the first entry of a file array.
        parts.add(MultipartBody.Part.createFormData("file[0]", fileName, pathPart))
        val subscribe:Disposable=RetrofitUtils.getConsultService()
            .uploadPicture(parts)
            .compose(RetrofitUtils.io2UIThread<BaseResponse<RespUpLoadImageEntity?>>())
            .subscribe({
                if (it.response!!.error==null){
                    // The image list from the response is passed on unchanged.
                    onUploadPictureListener.onUploadPictureSuccess(it.response!!.image)
                }else{
                    onUploadPictureListener.onUploadPictureFail(it.response!!.error)
                }
            },{
                it.printStackTrace()
                onUploadPictureListener.onUploadPictureError(it)
            })
        mDisposableList.add(subscribe)
    }


        interface  OnBindWeChatListener{
            fun bindWeChatSuccess()
            fun bindWeChatError(t: Throwable)
            fun bindWeChatFail(error: BaseError.Error)

        }

    interface OnUploadPictureListener{
        fun onUploadPictureSuccess(pictureList:List<String>)
        fun onUploadPictureFail(error: BaseError.Error)
        fun onUploadPictureError(t: Throwable)
    }
}
