/*
 * Drives the chat-room screen of an order: each public method hands its input to the injected
 * ImModel with an anonymous listener, and that listener relays the outcome to the attached
 * IChatRoomView. The methods share no state beyond the model and the view, and need no call order.
 * Every view call is null-safe, so a result that arrives after the view is gone is dropped.
 */
package com.calraria.library_medical.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespChatRoomData
import com.calraria.baselibrary.entity.respond.RespDiagnoseImageTextInfoEntity
import com.calraria.baselibrary.entity.respond.RespImRecordsEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.library_medical.mvp.m.ImModel
import com.calraria.library_medical.mvp.v.IChatRoomView

import java.io.File
import java.util.HashMap

import javax.inject.Inject

class ImPresenter @Inject constructor(private val imModel: ImModel) :
    BasePresenter<IChatRoomView>() {
    /**
     * Fetches the order's image-and-text consultation detail; unlike the other loaders here, a
     * failure only goes to the exception utilities and nothing is shown on the view.
     */
    fun loadImageTextDiagnoseData(orderId: String) {
        imModel.loadImageTextDiagnoseData(orderId, object : ImModel.OnImageTextOrderDetailListener {
            override fun imageTextDiagnoseSuccess(detail: RespDiagnoseImageTextInfoEntity.OrderGoods) {
                view?.imageTextDiagnoseInfo(detail)
            }

            override fun imageTextDiagnoseFail(error: BaseError) {
                // Passes the nested error field of the BaseError, whereas the other listeners here
                // receive a BaseError.Error directly.
                ServiceExceptionUtil.handler(error.error)
            }

            override fun imageTextDiagnoseError(e: Throwable) {
                NetExceptionUtil.exceptionHandler(e)
            }

        })
    }

    /**
     * 上传图片
     * @param fileList 图片文件列表
     */
    fun uploadPicture(fileList: MutableList<File>) {
        // An empty list returns before the loading indicator is shown, so the view gets neither a
        // success nor a failure callback.
        if (fileList.size == 0) return
        view?.showLoading(true)
        imModel.uploadPicture(fileList, object : ImModel.OnUploadPictureListener {
            override fun onUploadPictureSuccess(pictureListUrl: MutableList<String>) {
                // Here the indicator is hidden after the URLs are delivered, while both failure
                // paths hide it before notifying the view.
                view?.uploadPictureSuccess(pictureListUrl)
                view?.showLoading(false)
            }

            override fun onUploadPictureFail(error: BaseError.Error) {
                view?.showLoading(false)
                view?.uploadPictureFail()
            }

            override fun onUploadPictureError(t: Throwable) {
                view?.showLoading(false)
                view?.uploadPictureFail()
            }
        })
    }


    /**
     * isMoreHistory is not sent to the model; it is only echoed back to the view with the returned
     * records.
     */
    fun loadImRecords(isMoreHistory: Boolean, map: HashMap<String, String>) {
        imModel.loadImRecordData(map, object : ImModel.OnImRecordListener {
            override fun requestImRecordSuccess(data: RespImRecordsEntity) {
                view?.onRecordHistoryList(isMoreHistory, data.record)
            }

            override fun requestRecordFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun requestError(t: Throwable) {
                // The text returned by the network exception handler is what the user sees as the
                // toast.
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }
        })
    }


    /**
     * 加载聊天室基本信息
     */
    fun loadChatRoomInfo(orderId: String) {
        imModel.requestRoomDetail(orderId, object : ImModel.OnChatRoomListener {
            override fun onChatRoomData(data: RespChatRoomData.OrderGoods) {
                view?.onChatRoomData(data)
            }

            override fun onChatRoomFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun onChatRoomError(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }
}
