/*
 * Validates and submits user feedback, and uploads feedback images, through FeedBackModel.
 * uploadPicture gives the view the image URL list through uploadPictureSuccess. submitFeedBack
 * takes images as a single String, so any conversion of that list happens outside this presenter.
 * The submit callbacks carry no error detail, so fixed toasts are shown.
 */
package com.calraria.service_user.mvp.p

import android.text.TextUtils
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.service_user.mvp.m.FeedBackModel
import com.calraria.service_user.mvp.v.IFeedBackView
import java.io.File
import java.util.ArrayList
import javax.inject.Inject

class FeedBackPresenter @Inject constructor(private val model: FeedBackModel) : BasePresenter<IFeedBackView>() {

    /**
     * Content is checked first with TextUtils.isEmpty, then mobile with isEmpty. No length or
     * format check is applied to mobile here.
     */
    fun submitFeedBack(content: String, mobile: String, images: String) {
        if (TextUtils.isEmpty(content)) {
            view.showToast("请输入反馈内容")
            return
        }

        if (mobile.isEmpty()) {
            view.showToast("请输入您的手机号")
            return
        }
        model.submitFeedBack(content, mobile, images, object : FeedBackModel.OnSubmitListener {
            override fun submitSuccess() {
                view?.showToast("您已成功提交反馈")
                view?.submitSuccess()
            }

            override fun submitFail() {
                view?.showToast("提交反馈失败")
                view?.submitFail()
            }

        })
    }

    fun uploadPicture(fileList: List<File>) {
        // An empty file list reports success at once with an empty ArrayList, with no request and
        // no loading indicator.
        if (fileList.size == 0) {
            view?.uploadPictureSuccess(ArrayList())
            return
        }
        view?.showLoading(true)
        model.uploadPicture(fileList, object : FeedBackModel.OnUploadPictureListener {
            override fun onUploadPictureSuccess(pictureListUrl: MutableList<String>) {
                view?.uploadPictureSuccess(pictureListUrl)
                view?.showLoading(false)
            }

            // The fail and error paths end the same way: loading is turned off, uploadPictureFail
            // is called, and the same fixed toast is shown.
            override fun onUploadPictureFail(error: BaseError.Error) {
                view?.showLoading(false)
                view?.uploadPictureFail()
                view?.showToast("提交反馈失败，上传图片异常")
            }

            override fun onUploadPictureError(t: Throwable) {
                view?.showLoading(false)
                view?.showToast("提交反馈失败，上传图片异常")
                view?.uploadPictureFail()
            }

        })

    }


}
