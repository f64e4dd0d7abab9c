/*
 * Handles the live form: loadLiveFormInfo fetches the form details for an id, and pushQuest
 * submits the caller's field map. Each builds a live-service call composed with
 * RetrofitUtils.io2UIThread() and subscribes to it. The outcome goes to one of a three-way
 * listener: success, a failure reported in the response, or a thrown error. Each disposable is
 * added to mDisposableList.
 */
package com.calraria.medical_live.mvp.m

import com.calraria.baselibrary.entity.live.LiveFromInfoEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespBaseData
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class LiveFormModel @Inject constructor() : BaseModel() {

    /**
     * 请求表单信息数据
     */
    fun loadLiveFormInfo(id: String, onLiveFormInfoListener: OnLiveFormInfoListener) {
        val compose = RetrofitUtils.getLiveService()
                .liveFromInfo(id)
                .compose(RetrofitUtils.io2UIThread())
        val disposable = compose.subscribe({
            run {
                if ((it.response as LiveFromInfoEntity).error == null){
                    // Only the detail part of the entity reaches the listener.
                    onLiveFormInfoListener.onFormInfoSuccess((it.response as LiveFromInfoEntity).detail)
                }else{
                    onLiveFormInfoListener.onFormInfoFail((it.response as LiveFromInfoEntity).error)
                }
            }
        }, {
            it.printStackTrace()
            onLiveFormInfoListener.onFormInfoError(it)
        })
        mDisposableList.add(disposable)

    }

    /**
     * 提交表单数据
     */
    fun pushQuest(map: HashMap<String, String>, onFormCommitListener: OnFormCommitListener) {
        val compose = RetrofitUtils.getLiveService()
                .formCommit(map)
                .compose(RetrofitUtils.io2UIThread())
        val disposable = compose.subscribe({
            run {
                // Success needs both a null error and a status equal to "success". For example, a
                // null error with status "fail" still takes the fail branch.
                if ((it.response as RespBaseData).error == null && "success" == (it.response as RespBaseData).status){
                    onFormCommitListener.formCommitSuccess()
                }else{
                    onFormCommitListener.formCommitFail((it.response as RespBaseData).error)
                }
            }
        },{
            // Any error signalled by the stream arrives here, after its stack trace is printed.
            it.printStackTrace()
            onFormCommitListener.formCommitError(it)
        })
        mDisposableList.add(disposable)
    }

    interface OnFormCommitListener {
        fun formCommitSuccess()
        fun formCommitFail(error: BaseError.Error)
        fun formCommitError(t: Throwable)
    }

    interface OnLiveFormInfoListener {
        fun onFormInfoSuccess(data: LiveFromInfoEntity.Detail)
        fun onFormInfoFail(error: BaseError.Error)
        fun onFormInfoError(t: Throwable)
    }
}
