/*
 * Declares a single method that injects a SettingActivity's dependencies.
 */
package com.calraria.service_user.ui.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
