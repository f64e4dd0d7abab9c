/*
 * Fills the model and presenter fields of a CaseDetailActivity from two javax.inject Providers,
 * under Dagger's MembersInjector contract. The constructor or create stores the providers.
 * injectMembers then takes one value from each provider and passes it to the matching static
 * setter, which writes it straight into the activity's field.
 */
package com.calraria.video.ui;

import com.calraria.video.mvp.m.CaseDetailModel;
import com.calraria.video.mvp.p.CaseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseDetailActivity_MembersInjector implements MembersInjector<CaseDetailActivity> {
  private final Provider<CaseDetailModel> mModelProvider;

  private final Provider<CaseDetailPresenter> mPresenterProvider;

  public CaseDetailActivity_MembersInjector(Provider<CaseDetailModel> mModelProvider,
      Provider<CaseDetailPresenter> mPresenterProvider) {
    this.mModelProvider = mModelProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CaseDetailActivity> create(Provider<CaseDetailModel> mModelProvider,
      Provider<CaseDetailPresenter> mPresenterProvider) {
    return new CaseDetailActivity_MembersInjector(mModelProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CaseDetailActivity instance) {
    // The model is set before the presenter. If a provider's get throws, the fields after it keep
    // whatever values they had.
    injectMModel(instance, mModelProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMModel(CaseDetailActivity instance, CaseDetailModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMPresenter(CaseDetailActivity instance, CaseDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
