/*
 * Declares a single method that injects an AccountSettingActivity's dependencies.
 */
package com.calraria.service_user.ui.setting;

public interface AccountSettingActivity_GeneratedInjector {
  void injectAccountSettingActivity(AccountSettingActivity accountSettingActivity);
}
