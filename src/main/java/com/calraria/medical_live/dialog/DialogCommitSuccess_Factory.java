/*
 * Dagger factory for DialogCommitSuccess: get() asks the stored Context provider for a context on
 * every call and builds a new dialog with it, while the static newInstance lets callers build one
 * from a context they already hold.
 */
package com.calraria.medical_live.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogCommitSuccess_Factory implements Factory<DialogCommitSuccess> {
  private final Provider<Context> contextProvider;

  public DialogCommitSuccess_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogCommitSuccess get() {
    return newInstance(contextProvider.get());
  }

  public static DialogCommitSuccess_Factory create(Provider<Context> contextProvider) {
    return new DialogCommitSuccess_Factory(contextProvider);
  }

  public static DialogCommitSuccess newInstance(Context ctx) {
    return new DialogCommitSuccess(ctx);
  }
}
