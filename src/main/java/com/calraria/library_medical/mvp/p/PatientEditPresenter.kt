/*
 * Validates a patient form held in a string map, encrypts its identity fields and submits it as a
 * new or an edited patient through PatientAddModel. The checks run in a fixed order and stop at
 * the first failure with a toast, so no request is sent unless all of them pass. Adding and
 * editing use the same listener type and report results to IEditPatientView in the same way.
 */
package com.calraria.library_medical.mvp.p

import android.text.TextUtils

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.baselibrary.utils.VerifyUtils
import com.calraria.library_medical.mvp.m.PatientAddModel
import com.calraria.library_medical.mvp.v.IEditPatientView

import java.util.HashMap

import javax.inject.Inject

class PatientEditPresenter @Inject constructor(private val patientAddModel: PatientAddModel) :
    BasePresenter<IEditPatientView>() {

    /**
     * 添加或编辑就诊人信息
     * @param isAdd true 添加就诊人 false 编辑就诊人
     */
    fun onAddModifyPatient(isAdd: Boolean, map: HashMap<String, String>) {
        if (TextUtils.isEmpty(map.get("name"))) {
            view?.showToast("请填写就诊人姓名")
            return
        }
        if (TextUtils.isEmpty(map.get("card"))) {
            view?.showToast("请输入您身份证号")
            return
        }
        // Only the character count is checked, so any 18-character value passes; the null or empty
        // case was already rejected by the previous check.
        if (map.get("card")?.length != 18) {
            view?.showToast("身份证号为18位哦")
            return
        }
        // Age only has to be non-empty; its value is not range-checked.
        if (TextUtils.isEmpty(map.get("age"))) {
            view?.showToast("请输入您的年龄")
            return
        }
        if (TextUtils.isEmpty(map.get("mobile"))) {
            view?.showToast("请填写手机号")
            return
        }
        // For example, a 10-character entry such as 1380013800 stops here with the 11-digit toast.
        if (map.get("mobile")?.length != 11) {
            view?.showToast("请填入11位手机号")
            return
        }
        // Encryption runs after validation, so the length checks apply to the typed values. The
        // caller's map is changed in place and holds the encrypted card and mobile afterwards.
        map.put("card", VerifyUtils.getInstance().encryption(map.get("card")))
        map.put("mobile", VerifyUtils.getInstance().encryption(map.get("mobile")))
        if (isAdd) {
            //添加就诊人
            patientAddModel.addPatient(map, object : PatientAddModel.OnPatientEditListener {
                override fun onAddPatientSuccess() {
                    view?.onAddModifySuccess()
                }

                override fun onAddPatientFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    view?.showToast(error.msg)
                }

                override fun onAddPatientError(t: Throwable) {
                    view?.showToast(NetExceptionUtil.exceptionHandler(t))
                }
            })
        } else {
            //编辑就诊人
            patientAddModel.modifyPatient(map, object : PatientAddModel.OnPatientEditListener {
                override fun onAddPatientSuccess() {
                    view?.onAddModifySuccess()
                }

                override fun onAddPatientFail(error: BaseError.Error) {
                    ServiceExceptionUtil.handler(error)
                    view?.showToast(error.msg)
                }

                override fun onAddPatientError(t: Throwable) {
                    view?.showToast(NetExceptionUtil.exceptionHandler(t))
                }

            })
        }

    }
}
