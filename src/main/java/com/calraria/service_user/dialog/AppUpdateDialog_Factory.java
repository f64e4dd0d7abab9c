/*
 * Builds AppUpdateDialog objects for Dagger: get reads a Context from the stored provider on each
 * call and passes it to the constructor, so every call yields a new dialog. create wraps a
 * provider in a new factory.
 */
package com.calraria.service_user.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateDialog_Factory implements Factory<AppUpdateDialog> {
  private final Provider<Context> contextProvider;

  public AppUpdateDialog_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateDialog get() {
    return newInstance(contextProvider.get());
  }

  public static AppUpdateDialog_Factory create(Provider<Context> contextProvider) {
    return new AppUpdateDialog_Factory(contextProvider);
  }

  public static AppUpdateDialog newInstance(Context context) {
    return new AppUpdateDialog(context);
  }
}
