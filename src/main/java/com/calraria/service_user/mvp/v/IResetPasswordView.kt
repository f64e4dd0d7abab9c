/*
 * Separate callbacks for a successfully sent SMS code and a successful password reset.
 */
package com.calraria.service_user.mvp.v

import com.calraria.baselibrary.mvp.IBaseView

interface IResetPasswordView :IBaseView {
    fun onSmsCodeSendSuccess()
    fun resetPasswordSuccess()
}
