/*
 * Builds LiveFormPresenter objects for Dagger. A stored provider of LiveFormModel is queried on
 * each get, and the model it returns is handed to the presenter constructor.
 */
package com.calraria.medical_live.mvp.p;

import com.calraria.medical_live.mvp.m.LiveFormModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveFormPresenter_Factory implements Factory<LiveFormPresenter> {
  private final Provider<LiveFormModel> formModelProvider;

  public LiveFormPresenter_Factory(Provider<LiveFormModel> formModelProvider) {
    this.formModelProvider = formModelProvider;
  }

  @Override
  public LiveFormPresenter get() {
    // The provider is called once per get, so the presenter and model lifetimes follow the
    // provider's scoping.
    return newInstance(formModelProvider.get());
  }

  // Unlike the model factories, create makes a new factory on every call because each one wraps
  // its own provider.
  public static LiveFormPresenter_Factory create(Provider<LiveFormModel> formModelProvider) {
    return new LiveFormPresenter_Factory(formModelProvider);
  }

  public static LiveFormPresenter newInstance(LiveFormModel formModel) {
    return new LiveFormPresenter(formModel);
  }
}
