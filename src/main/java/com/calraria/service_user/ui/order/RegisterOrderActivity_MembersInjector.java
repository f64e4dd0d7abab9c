/*
 * Fills a RegisterOrderActivity's presenter and model fields from two providers held since
 * construction. injectMembers calls get on the presenter provider, then on the model provider, and
 * writes each result through a static setter that assigns the field directly.
 */
package com.calraria.service_user.ui.order;

import com.calraria.service_user.mvp.m.RegisterOrderModel;
import com.calraria.service_user.mvp.p.RegisterOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterOrderActivity_MembersInjector implements MembersInjector<RegisterOrderActivity> {
  private final Provider<RegisterOrderPresenter> mRegisterOrderPresenterProvider;

  private final Provider<RegisterOrderModel> mRegisterOrderModelProvider;

  public RegisterOrderActivity_MembersInjector(
      Provider<RegisterOrderPresenter> mRegisterOrderPresenterProvider,
      Provider<RegisterOrderModel> mRegisterOrderModelProvider) {
    this.mRegisterOrderPresenterProvider = mRegisterOrderPresenterProvider;
    this.mRegisterOrderModelProvider = mRegisterOrderModelProvider;
  }

  public static MembersInjector<RegisterOrderActivity> create(
      Provider<RegisterOrderPresenter> mRegisterOrderPresenterProvider,
      Provider<RegisterOrderModel> mRegisterOrderModelProvider) {
    // Static factory equivalent to the constructor, returning the object as Dagger's
    // MembersInjector.
    return new RegisterOrderActivity_MembersInjector(mRegisterOrderPresenterProvider, mRegisterOrderModelProvider);
  }

  @Override
  public void injectMembers(RegisterOrderActivity instance) {
    // Each call fetches values from the providers again, so what the activity gets depends on how
    // each provider is bound, not on this class.
    injectMRegisterOrderPresenter(instance, mRegisterOrderPresenterProvider.get());
    injectMRegisterOrderModel(instance, mRegisterOrderModelProvider.get());
  }

  public static void injectMRegisterOrderPresenter(RegisterOrderActivity instance,
      RegisterOrderPresenter mRegisterOrderPresenter) {
    instance.mRegisterOrderPresenter = mRegisterOrderPresenter;
  }

  /**
   * There is no null check; a null activity throws NullPointerException.
   */
  public static void injectMRegisterOrderModel(RegisterOrderActivity instance,
      RegisterOrderModel mRegisterOrderModel) {
    instance.mRegisterOrderModel = mRegisterOrderModel;
  }
}
