/*
 * Declares one method that receives a ForgetPasswordActivity for member injection.
 */
package com.calraria.client.ui.mine;

public interface ForgetPasswordActivity_GeneratedInjector {
  void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity);
}
