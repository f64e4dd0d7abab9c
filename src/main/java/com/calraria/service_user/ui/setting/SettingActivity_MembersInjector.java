/*
 * Gives an existing SettingActivity its DialogCacheClean, AppUpdateEngine and AppUpdateDialog
 * through Dagger's MembersInjector contract. The three providers are stored at construction.
 * injectMembers calls each provider's get once and passes the value to a static setter that
 * assigns the activity field. Repeated calls reassign all three fields with whatever the providers
 * return at that time.
 */
package com.calraria.service_user.ui.setting;

import com.calraria.service_user.dialog.AppUpdateDialog;
import com.calraria.service_user.dialog.DialogCacheClean;
import com.calraria.service_user.engine.AppUpdateEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  /**
   * This provider supplies a DialogCacheClean, yet both it and the activity field are named
   * mDialogCancelCache; search by the field name when tracing it.
   */
  private final Provider<DialogCacheClean> mDialogCancelCacheProvider;

  private final Provider<AppUpdateEngine> mAppUpdateEngineProvider;

  private final Provider<AppUpdateDialog> mAppUpdateDialogProvider;

  public SettingActivity_MembersInjector(Provider<DialogCacheClean> mDialogCancelCacheProvider,
      Provider<AppUpdateEngine> mAppUpdateEngineProvider,
      Provider<AppUpdateDialog> mAppUpdateDialogProvider) {
    this.mDialogCancelCacheProvider = mDialogCancelCacheProvider;
    this.mAppUpdateEngineProvider = mAppUpdateEngineProvider;
    this.mAppUpdateDialogProvider = mAppUpdateDialogProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<DialogCacheClean> mDialogCancelCacheProvider,
      Provider<AppUpdateEngine> mAppUpdateEngineProvider,
      Provider<AppUpdateDialog> mAppUpdateDialogProvider) {
    return new SettingActivity_MembersInjector(mDialogCancelCacheProvider, mAppUpdateEngineProvider, mAppUpdateDialogProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // The update engine and the update dialog are assigned as two separate steps, each from its
    // own provider, after the cache dialog.
    injectMDialogCancelCache(instance, mDialogCancelCacheProvider.get());
    injectMAppUpdateEngine(instance, mAppUpdateEngineProvider.get());
    injectMAppUpdateDialog(instance, mAppUpdateDialogProvider.get());
  }

  public static void injectMDialogCancelCache(SettingActivity instance,
      DialogCacheClean mDialogCancelCache) {
    instance.mDialogCancelCache = mDialogCancelCache;
  }

  public static void injectMAppUpdateEngine(SettingActivity instance,
      AppUpdateEngine mAppUpdateEngine) {
    instance.mAppUpdateEngine = mAppUpdateEngine;
  }

  public static void injectMAppUpdateDialog(SettingActivity instance,
      AppUpdateDialog mAppUpdateDialog) {
    instance.mAppUpdateDialog = mAppUpdateDialog;
  }
}
