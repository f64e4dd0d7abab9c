/*
 * Sends the IM-related requests (chat history, picture upload, chat room lookup and image-text
 * consultation detail) and hands each result to a listener the caller supplies. Each request
 * method builds an Rx stream from a service and composes it with io2UIThread. It then splits the
 * outcome three ways: a response whose error is null goes to the success callback, a non-null
 * error goes to the fail callback, and a thrown exception goes to the error callback. Every
 * subscription is kept in mDisposableList, which onDestroy passes to destroyDisposed.
 */
package com.calraria.library_medical.mvp.m

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespChatRoomData
import com.calraria.baselibrary.entity.respond.RespDiagnoseImageTextInfoEntity
import com.calraria.baselibrary.entity.respond.RespImRecordsEntity
import com.calraria.baselibrary.mvp.BaseLifecycleObserver
import com.calraria.baselibrary.net.RetrofitUtils.convertMultipartArguments
import com.calraria.baselibrary.net.RetrofitUtils.getConsultService
import com.calraria.baselibrary.net.RetrofitUtils.getDiagnoseService
import com.calraria.baselibrary.net.RetrofitUtils.getUserService
import com.calraria.baselibrary.net.RetrofitUtils.io2UIThread
import com.calraria.baselibrary.utils.MmkvUtils.readUserString
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MultipartBody

class ImModel @Inject constructor() : BaseLifecycleObserver {

    /**
     * Gains one entry per request made; nothing in this class removes entries before onDestroy.
     */
    var mDisposableList: MutableList<Disposable> = mutableListOf()

    /**
     * 请求-IM聊天消息体记录
     */
    fun loadImRecordData(map: HashMap<String, String>, onImRecordListener: OnImRecordListener) {
        // Writes into the caller's own map, so any uid or pageSize it already held is overwritten
        // and stays changed after the call; the user id comes from readUserString.
        map["uid"] = readUserString("id")
        // Every history request asks for pages of 20 records.
        map["pageSize"] = "20"
        val disposable = getUserService().getImRecord(map)
            .compose(io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onImRecordListener.requestImRecordSuccess(it.response)
                } else {
                    onImRecordListener.requestRecordFail(it.response.error)
                }
            }, {
                onImRecordListener.requestError(it)
                it.printStackTrace()
            })
        mDisposableList.add(disposable)

    }

    /**
     * ImRecord消息体数据 回调 接口类
     */
    interface OnImRecordListener {
        fun requestImRecordSuccess(data: RespImRecordsEntity)

        fun requestRecordFail(error: BaseError.Error)

        fun requestError(t: Throwable)
    }

    fun uploadPicture(
        pictureFileList: MutableList<File>,
        onUploadPictureListener: OnUploadPictureListener
    ) {
        // Each file becomes a form part keyed by its position, so three files give file[0],
        // file[1] and file[2], each carrying the file's own name.
        val partList: MutableList<MultipartBody.Part> = mutableListOf()
        val size = pictureFileList.size
        // The do-while reads index 0 before testing, so without this check an empty list would
        // throw; with it, the upload is still sent, just with no parts.
        if (size > 0) {
            var index = 0
            do {
                val pic = pictureFileList[index]
                val fileBody = convertMultipartArguments(pic)
                val part: MultipartBody.Part =
                    MultipartBody.Part.createFormData("file[$index]", pic.name, fileBody)
                partList.add(part)
                index++
            } while (index < size)
        }

        val disposable = getConsultService().uploadPicture(partList)
            .compose(io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    // Only the response's image list reaches the listener; the rest of the
                    // response is dropped.
                    onUploadPictureListener.onUploadPictureSuccess(it.response.image)
                } else {
                    onUploadPictureListener.onUploadPictureFail(it.response.error)
                }
            }, {
                it.printStackTrace()
                onUploadPictureListener.onUploadPictureError(it)
            })

        mDisposableList.add(disposable)

    }

    /**
     * Im消息体 发送图片 回调 接口类
     */
    interface OnUploadPictureListener {

        /**
         * on [上传图片接口] 成功
         */
        fun onUploadPictureSuccess(pictureList: MutableList<String>)

        /**
         * on [上传图片接口] 失败
         */
        fun onUploadPictureFail(error: BaseError.Error)

        /**
         * on [上传图片接口] 异常
         */
        fun onUploadPictureError(t: Throwable)

    }

    fun requestRoomDetail(id: String, onChatRoomListener: OnChatRoomListener) {
        val disposable = getConsultService().chatRoomData(id)
            .compose(io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    // Passes on only the order_goods part of the room data.
                    onChatRoomListener.onChatRoomData(it.response.order_goods)
                } else {
                    onChatRoomListener.onChatRoomFail(it.response.error)
                }
            }, {
                it.printStackTrace()
                onChatRoomListener.onChatRoomError(it)
            })

        mDisposableList.add(disposable)
    }

    /**
     * [查询聊天室] 回调 接口 类
     */
    interface OnChatRoomListener {

        /**
         * on [查询聊天室] 成功
         */
        fun onChatRoomData(data: RespChatRoomData.OrderGoods)

        /**
         * on [查询聊天室] 失败
         */
        fun onChatRoomFail(error: BaseError.Error)

        /**
         * on [查询聊天室] 异常
         */
        fun onChatRoomError(t: Throwable)

    }

    /**
     * 加载图文问诊诊疗记录数据
     */
    fun loadImageTextDiagnoseData(
        orderId: String, onImageTextOrderDetailListener:
        OnImageTextOrderDetailListener
    ) {
        val disposable = getDiagnoseService().requestImageTextOrderDetail(orderId)
            .compose(io2UIThread())
            .subscribe({
                if (it.response.error == null) {
                    onImageTextOrderDetailListener.imageTextDiagnoseSuccess(it.response.order_goods)
                } else {
                    // Unlike the other fail paths, this hands over the whole response object,
                    // typed as BaseError, rather than its error field.
                    onImageTextOrderDetailListener.imageTextDiagnoseFail(it.response)
                }
            }, {
                onImageTextOrderDetailListener.imageTextDiagnoseError(it)
                it.printStackTrace()
            })
        mDisposableList.add(disposable)

    }

    /**
     * 图文问诊订单详情(诊疗记录)数据 回调 接口类
     */
    interface OnImageTextOrderDetailListener {
        fun imageTextDiagnoseSuccess(detail: RespDiagnoseImageTextInfoEntity.OrderGoods)

        /**
         * Receives the full response, so the implementer must read the error from it.
         */
        fun imageTextDiagnoseFail(error: BaseError)

        fun imageTextDiagnoseError(e: Throwable)
    }

    /**
     * Runs only if this model has been added as an observer of a lifecycle; otherwise the stored
     * subscriptions are never passed to destroyDisposed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyDisposed(mDisposableList)
    }

}
