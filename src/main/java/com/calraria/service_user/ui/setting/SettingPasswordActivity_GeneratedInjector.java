/*
 * Declares a single method that injects a SettingPasswordActivity's dependencies.
 */
package com.calraria.service_user.ui.setting;

public interface SettingPasswordActivity_GeneratedInjector {
  void injectSettingPasswordActivity(SettingPasswordActivity settingPasswordActivity);
}
