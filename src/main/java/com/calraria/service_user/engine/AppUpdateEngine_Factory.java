/*
 * Builds AppUpdateEngine objects for Dagger: get asks the stored provider for a Context on every
 * call and hands it to the constructor. newInstance does the same with a Context the caller passes
 * in.
 */
package com.calraria.service_user.engine;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateEngine_Factory implements Factory<AppUpdateEngine> {
  private final Provider<Context> contextProvider;

  public AppUpdateEngine_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateEngine get() {
    return newInstance(contextProvider.get());
  }

  public static AppUpdateEngine_Factory create(Provider<Context> contextProvider) {
    return new AppUpdateEngine_Factory(contextProvider);
  }

  public static AppUpdateEngine newInstance(Context context) {
    return new AppUpdateEngine(context);
  }
}
