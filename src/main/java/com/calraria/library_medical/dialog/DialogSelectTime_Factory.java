/*
 * Produces DialogSelectTime dialogs for Dagger; each get call fetches a Context from the stored
 * provider and passes it to newInstance, which constructs a new dialog.
 */
package com.calraria.library_medical.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogSelectTime_Factory implements Factory<DialogSelectTime> {
  private final Provider<Context> contextProvider;

  public DialogSelectTime_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogSelectTime get() {
    return newInstance(contextProvider.get());
  }

  public static DialogSelectTime_Factory create(Provider<Context> contextProvider) {
    return new DialogSelectTime_Factory(contextProvider);
  }

  public static DialogSelectTime newInstance(Context context) {
    return new DialogSelectTime(context);
  }
}
