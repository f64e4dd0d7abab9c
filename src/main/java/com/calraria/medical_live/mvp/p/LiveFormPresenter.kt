/*
 * Loads a live form's detail into ILiveFromView and submits the filled-in form through
 * LiveFormModel. A submission is checked locally before any request is made. Server errors pass
 * through ServiceExceptionUtil before their msg is toasted, and stream failures are toasted as the
 * text that NetExceptionUtil.exceptionHandler returns.
 */
package com.calraria.medical_live.mvp.p

import android.text.TextUtils
import com.calraria.baselibrary.entity.live.LiveFromInfoEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.medical_live.mvp.m.LiveFormModel
import com.calraria.medical_live.mvp.v.ILiveFromView
import java.util.HashMap
import javax.inject.Inject

class LiveFormPresenter
@Inject constructor(private val formModel: LiveFormModel) :
        BasePresenter<ILiveFromView>() {

    fun loadLiveForm(id: String) {
        formModel.loadLiveFormInfo(id, object : LiveFormModel.OnLiveFormInfoListener {
            override fun onFormInfoSuccess(data: LiveFromInfoEntity.Detail) {
                view?.formInfo(data)
            }

            override fun onFormInfoFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun onFormInfoError(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }
        })
    }


    /**
     * 提交
     */
    fun commitQuest(map: HashMap<String, String>) {
        // The checks run in the order name, mobile, detail and stop at the first failure, so only
        // one toast appears. TextUtils.isEmpty counts a missing key (null) as empty, so {name="A",
        // detail="B"} shows the mobile prompt and sends nothing.
        if (TextUtils.isEmpty(map["name"])) {
            view?.showToast("请您填写您的真实姓名")
            return;
        }

        if (TextUtils.isEmpty(map["mobile"])) {
            view?.showToast("请您填写您的真实手机号")
            return;
        }

        if (TextUtils.isEmpty(map["detail"])) {
            view?.showToast("请您描述您的病情")
            return;
        }


        // Only a map that passed all three checks reaches pushQuest, and any other keys in it are
        // forwarded untouched.
        formModel.pushQuest(map, object : LiveFormModel.OnFormCommitListener {
            override fun formCommitSuccess() {
                view?.formCommitSuccess()
            }

            override fun formCommitFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun formCommitError(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }
        })
    }
}
