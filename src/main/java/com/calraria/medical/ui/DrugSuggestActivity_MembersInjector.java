/*
 * Fills a DrugSuggestActivity's mModel and mPresenter fields; unlike the other injectors here,
 * injectMembers sets the model before the presenter. Each value comes from its own provider call,
 * so the activity's model and the presenter's model are shared only if the provider returns one
 * instance.
 */
package com.calraria.medical.ui;

import com.calraria.medical.mvp.m.DrugSuggestModel;
import com.calraria.medical.mvp.p.DrugSuggestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrugSuggestActivity_MembersInjector implements MembersInjector<DrugSuggestActivity> {
  private final Provider<DrugSuggestModel> mModelProvider;

  private final Provider<DrugSuggestPresenter> mPresenterProvider;

  public DrugSuggestActivity_MembersInjector(Provider<DrugSuggestModel> mModelProvider,
      Provider<DrugSuggestPresenter> mPresenterProvider) {
    this.mModelProvider = mModelProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DrugSuggestActivity> create(
      Provider<DrugSuggestModel> mModelProvider,
      Provider<DrugSuggestPresenter> mPresenterProvider) {
    return new DrugSuggestActivity_MembersInjector(mModelProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DrugSuggestActivity instance) {
    injectMModel(instance, mModelProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mModel and mPresenter must stay accessible from this package.
   */
  public static void injectMModel(DrugSuggestActivity instance, DrugSuggestModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMPresenter(DrugSuggestActivity instance,
      DrugSuggestPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
