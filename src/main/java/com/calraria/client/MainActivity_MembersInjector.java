/*
 * Fills MainActivity's update engine and update dialog fields from two providers. injectMembers
 * asks each provider for a value on every call and assigns it, engine first and then dialog. The
 * static helpers do the raw assignment, so the fields must be reachable from this package.
 */
package com.calraria.client;

import com.calraria.service_user.dialog.AppUpdateDialog;
import com.calraria.service_user.engine.AppUpdateEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppUpdateEngine> mAppUpdateEngineProvider;

  private final Provider<AppUpdateDialog> mAppUpdateDialogProvider;

  public MainActivity_MembersInjector(Provider<AppUpdateEngine> mAppUpdateEngineProvider,
      Provider<AppUpdateDialog> mAppUpdateDialogProvider) {
    this.mAppUpdateEngineProvider = mAppUpdateEngineProvider;
    this.mAppUpdateDialogProvider = mAppUpdateDialogProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppUpdateEngine> mAppUpdateEngineProvider,
      Provider<AppUpdateDialog> mAppUpdateDialogProvider) {
    return new MainActivity_MembersInjector(mAppUpdateEngineProvider, mAppUpdateDialogProvider);
  }

  /**
   * Each call fetches fresh values from the providers, so whether instances are shared depends on
   * how those providers are scoped.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectMAppUpdateEngine(instance, mAppUpdateEngineProvider.get());
    injectMAppUpdateDialog(instance, mAppUpdateDialogProvider.get());
  }

  public static void injectMAppUpdateEngine(MainActivity instance, AppUpdateEngine mAppUpdateEngine) {
    instance.mAppUpdateEngine = mAppUpdateEngine;
  }

  public static void injectMAppUpdateDialog(MainActivity instance, AppUpdateDialog mAppUpdateDialog) {
    instance.mAppUpdateDialog = mAppUpdateDialog;
  }
}
