/*
 * Sets the presenter and model fields of a VideoDiagnoseOrderActivity from two javax.inject
 * Providers. The presenter provider is the first argument to both the constructor and create, and
 * injectMembers sets the presenter before the model.
 */
package com.calraria.video.ui;

import com.calraria.video.mvp.m.VideoDiagnoseOrderModel;
import com.calraria.video.mvp.p.VideoDiagnoseOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDiagnoseOrderActivity_MembersInjector implements MembersInjector<VideoDiagnoseOrderActivity> {
  private final Provider<VideoDiagnoseOrderPresenter> mRegisterOrderPresenterProvider;

  private final Provider<VideoDiagnoseOrderModel> mRegisterOrderModelProvider;

  /**
   * Arguments must be passed presenter first, then model. The two Provider types have different
   * type arguments, so swapping them fails to compile rather than assigning the wrong field.
   */
  public VideoDiagnoseOrderActivity_MembersInjector(
      Provider<VideoDiagnoseOrderPresenter> mRegisterOrderPresenterProvider,
      Provider<VideoDiagnoseOrderModel> mRegisterOrderModelProvider) {
    this.mRegisterOrderPresenterProvider = mRegisterOrderPresenterProvider;
    this.mRegisterOrderModelProvider = mRegisterOrderModelProvider;
  }

  public static MembersInjector<VideoDiagnoseOrderActivity> create(
      Provider<VideoDiagnoseOrderPresenter> mRegisterOrderPresenterProvider,
      Provider<VideoDiagnoseOrderModel> mRegisterOrderModelProvider) {
    return new VideoDiagnoseOrderActivity_MembersInjector(mRegisterOrderPresenterProvider, mRegisterOrderModelProvider);
  }

  @Override
  public void injectMembers(VideoDiagnoseOrderActivity instance) {
    // If the presenter provider's get throws, the model field is never assigned.
    injectMRegisterOrderPresenter(instance, mRegisterOrderPresenterProvider.get());
    injectMRegisterOrderModel(instance, mRegisterOrderModelProvider.get());
  }

  public static void injectMRegisterOrderPresenter(VideoDiagnoseOrderActivity instance,
      VideoDiagnoseOrderPresenter mRegisterOrderPresenter) {
    instance.mRegisterOrderPresenter = mRegisterOrderPresenter;
  }

  /**
   * This assigns the field directly, so mRegisterOrderModel must not be private in
   * VideoDiagnoseOrderActivity.
   */
  public static void injectMRegisterOrderModel(VideoDiagnoseOrderActivity instance,
      VideoDiagnoseOrderModel mRegisterOrderModel) {
    instance.mRegisterOrderModel = mRegisterOrderModel;
  }
}
