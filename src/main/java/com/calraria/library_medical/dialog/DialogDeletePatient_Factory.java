/*
 * Supplies DialogDeletePatient objects to Dagger: get asks the stored provider for a Context on
 * every call and hands it to newInstance, which builds a new dialog each time.
 */
package com.calraria.library_medical.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogDeletePatient_Factory implements Factory<DialogDeletePatient> {
  private final Provider<Context> contextProvider;

  public DialogDeletePatient_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogDeletePatient get() {
    return newInstance(contextProvider.get());
  }

  public static DialogDeletePatient_Factory create(Provider<Context> contextProvider) {
    return new DialogDeletePatient_Factory(contextProvider);
  }

  public static DialogDeletePatient newInstance(Context context) {
    return new DialogDeletePatient(context);
  }
}
