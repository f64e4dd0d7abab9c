/*
 * Creates ImPresenter objects for Dagger; each get asks the stored ImModel provider for a model
 * and passes it to newInstance, which constructs a new presenter.
 */
package com.calraria.library_medical.mvp.p;

import com.calraria.library_medical.mvp.m.ImModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImPresenter_Factory implements Factory<ImPresenter> {
  private final Provider<ImModel> imModelProvider;

  public ImPresenter_Factory(Provider<ImModel> imModelProvider) {
    this.imModelProvider = imModelProvider;
  }

  @Override
  public ImPresenter get() {
    return newInstance(imModelProvider.get());
  }

  public static ImPresenter_Factory create(Provider<ImModel> imModelProvider) {
    return new ImPresenter_Factory(imModelProvider);
  }

  public static ImPresenter newInstance(ImModel imModel) {
    return new ImPresenter(imModel);
  }
}
