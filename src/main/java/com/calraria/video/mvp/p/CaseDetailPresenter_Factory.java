/*
 * Builds CaseDetailPresenter instances for Dagger from a supplied CaseDetailModel provider. create
 * and the constructor only store the provider, and each get call asks it for a model and passes
 * that model to newInstance.
 */
package com.calraria.video.mvp.p;

import com.calraria.video.mvp.m.CaseDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CaseDetailPresenter_Factory implements Factory<CaseDetailPresenter> {
  private final Provider<CaseDetailModel> modelProvider;

  public CaseDetailPresenter_Factory(Provider<CaseDetailModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public CaseDetailPresenter get() {
    // The model is fetched anew on every call, so whether presenters share one model depends on
    // the provider's scoping.
    return newInstance(modelProvider.get());
  }

  public static CaseDetailPresenter_Factory create(Provider<CaseDetailModel> modelProvider) {
    return new CaseDetailPresenter_Factory(modelProvider);
  }

  public static CaseDetailPresenter newInstance(CaseDetailModel model) {
    return new CaseDetailPresenter(model);
  }
}
