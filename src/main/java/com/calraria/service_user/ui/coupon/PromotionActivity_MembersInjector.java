/*
 * Gives a PromotionActivity its promotion model and presenter. Two providers are held from
 * construction; injectMembers queries them in model, presenter order and stores each result in the
 * activity through a static setter. Those setters assign the field directly and need no provider.
 */
package com.calraria.service_user.ui.coupon;

import com.calraria.service_user.mvp.m.PromotionModel;
import com.calraria.service_user.mvp.p.PromotionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionActivity_MembersInjector implements MembersInjector<PromotionActivity> {
  private final Provider<PromotionModel> mPromotionModelProvider;

  private final Provider<PromotionPresenter> mPromotionPresenterProvider;

  public PromotionActivity_MembersInjector(Provider<PromotionModel> mPromotionModelProvider,
      Provider<PromotionPresenter> mPromotionPresenterProvider) {
    this.mPromotionModelProvider = mPromotionModelProvider;
    this.mPromotionPresenterProvider = mPromotionPresenterProvider;
  }

  public static MembersInjector<PromotionActivity> create(
      Provider<PromotionModel> mPromotionModelProvider,
      Provider<PromotionPresenter> mPromotionPresenterProvider) {
    return new PromotionActivity_MembersInjector(mPromotionModelProvider, mPromotionPresenterProvider);
  }

  @Override
  public void injectMembers(PromotionActivity instance) {
    // A null instance throws NullPointerException after the model provider has already been
    // queried.
    injectMPromotionModel(instance, mPromotionModelProvider.get());
    injectMPromotionPresenter(instance, mPromotionPresenterProvider.get());
  }

  public static void injectMPromotionModel(PromotionActivity instance,
      PromotionModel mPromotionModel) {
    // The field must stay not private and in this package for this assignment to compile.
    instance.mPromotionModel = mPromotionModel;
  }

  public static void injectMPromotionPresenter(PromotionActivity instance,
      PromotionPresenter mPromotionPresenter) {
    instance.mPromotionPresenter = mPromotionPresenter;
  }
}
