/*
 * Declares a single method that injects a NickNameModifyActivity's dependencies.
 */
package com.calraria.service_user.ui.setting;

public interface NickNameModifyActivity_GeneratedInjector {
  void injectNickNameModifyActivity(NickNameModifyActivity nickNameModifyActivity);
}
