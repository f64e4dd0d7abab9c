/*
 * Declares a single method that injects a ResetPasswordActivity's dependencies.
 */
package com.calraria.service_user.ui.setting;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
