/*
 * Validates a field map for adding or editing an address and forwards it to AddressAddModifyModel.
 * The presenter is itself the model's listener, passed as this. Results of both add and modify
 * therefore return to the four overrides below, which toast and notify the view. Validation stops
 * at the first failed check with a single toast, and nothing is sent to the model.
 */
package com.calraria.service_user.mvp.p

import android.text.TextUtils
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_user.mvp.m.AddressAddModifyModel
import com.calraria.service_user.mvp.v.IAddressAddOrModelView
import java.util.HashMap
import javax.inject.Inject

class AddressAddPresenter @Inject constructor(private var addressAddModifyModifyModel: AddressAddModifyModel) : BasePresenter<IAddressAddOrModelView>(), AddressAddModifyModel.OnAddressAddOrModifyListener {

    /**
     * The checks run in a fixed order: mobile is present; province, city and district are all
     * present, with any missing one giving the same toast; address is present; and mobile is
     * exactly 11 characters. For example, a 10-character mobile value passes the first check but
     * is stopped by the last one.
     */
    fun add(map: HashMap<String, String>)
    {
        if (TextUtils.isEmpty(map["mobile"]))
        {
            view?.showToast("请填写手机号")
            return
        }

        // The nested ifs reach the model only when all three region keys are non-empty. Three
        // separate branches raise the same region toast.
        if (!TextUtils.isEmpty(map["province"]))
        {
            if (!TextUtils.isEmpty(map["city"]))
            {
                if (TextUtils.isEmpty(map["district"]))
                {
                    view?.showToast("请填写省市区信息")
                    return
                }
            }
            else
            {
                view?.showToast("请填写省市区信息")
                return
            }

        }
        else
        {
            view?.showToast("请填写省市区信息")
            return
        }

        if (TextUtils.isEmpty(map["address"]))
        {
            view?.showToast("请输入详细地址")
            return
        }

        // This line is reached only after the emptiness check above, so toString is given a
        // non-null, non-empty value here.
        if (map["mobile"].toString().length != 11)
        {
            view?.showToast("请输入正确的手机号")
            return
        }

        addressAddModifyModifyModel.addressAdd(map,this)
    }
    /**
     * Runs the same checks in the same order as add, except the final 11-character mobile length
     * check, and then calls addressModify.
     */
    fun modify(map: HashMap<String, String>){
        if (TextUtils.isEmpty(map["mobile"]))
        {
            view?.showToast("请填写手机号")
            return
        }

        if (!TextUtils.isEmpty(map["province"]))
        {
            if (!TextUtils.isEmpty(map["city"]))
            {
                if (TextUtils.isEmpty(map["district"]))
                {
                    view?.showToast("请填写省市区信息")
                    return
                }
            }
            else
            {
                view?.showToast("请填写省市区信息")
                return
            }

        }
        else
        {
            view?.showToast("请填写省市区信息")
            return
        }

        if (TextUtils.isEmpty(map["address"]))
        {
            view?.showToast("请输入详细地址")
            return
        }

        addressAddModifyModifyModel.addressModify(map,this)
    }


    /**
     * 地址添加成功
     */
    override fun addressAddSuccess() {
        view?.showToast("地址添加成功")
        view?.onAddressAddSuccess()
    }

    /**
     * 地址修改成功
     */
    override fun addressModifySuccess() {
        view?.showToast("地址修改成功")
        view?.onAddressModifySuccess()
    }

    /**
     * 地址添加/修改请求失败，接口方面的错误
     */
    override fun addressAddModifyFail(error: BaseError.Error) {
        ServiceExceptionUtil.handler(error)
        view?.showToast(error.msg)
    }

    /**
     * 地址添加/修改请求失败，位于消息传输层面的错误
     */
    override fun addressAddModifyError(t: Throwable) {
        view?.showToast(NetExceptionUtil.exceptionHandler(t))
    }

}
