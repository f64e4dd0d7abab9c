/*
 * Fills a ConsultOrderActivity's presenter and model fields from two providers held in final
 * fields. injectMembers calls each provider's get once, presenter first, and writes the results
 * with static setters that assign the fields directly.
 */
package com.calraria.service_user.ui.order;

import com.calraria.service_user.mvp.m.ConsultOrderModel;
import com.calraria.service_user.mvp.p.ConsultOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultOrderActivity_MembersInjector implements MembersInjector<ConsultOrderActivity> {
  private final Provider<ConsultOrderPresenter> mConsultOrderPresenterProvider;

  private final Provider<ConsultOrderModel> mConsultOrderModelProvider;

  public ConsultOrderActivity_MembersInjector(
      Provider<ConsultOrderPresenter> mConsultOrderPresenterProvider,
      Provider<ConsultOrderModel> mConsultOrderModelProvider) {
    this.mConsultOrderPresenterProvider = mConsultOrderPresenterProvider;
    this.mConsultOrderModelProvider = mConsultOrderModelProvider;
  }

  public static MembersInjector<ConsultOrderActivity> create(
      Provider<ConsultOrderPresenter> mConsultOrderPresenterProvider,
      Provider<ConsultOrderModel> mConsultOrderModelProvider) {
    // Same as calling the constructor; it returns the object typed as Dagger's MembersInjector
    // interface.
    return new ConsultOrderActivity_MembersInjector(mConsultOrderPresenterProvider, mConsultOrderModelProvider);
  }

  @Override
  public void injectMembers(ConsultOrderActivity instance) {
    // Running injectMembers again on the same activity calls both providers again and replaces
    // both fields.
    injectMConsultOrderPresenter(instance, mConsultOrderPresenterProvider.get());
    injectMConsultOrderModel(instance, mConsultOrderModelProvider.get());
  }

  /**
   * Can set the presenter alone, without the providers; null is stored unchanged.
   */
  public static void injectMConsultOrderPresenter(ConsultOrderActivity instance,
      ConsultOrderPresenter mConsultOrderPresenter) {
    instance.mConsultOrderPresenter = mConsultOrderPresenter;
  }

  public static void injectMConsultOrderModel(ConsultOrderActivity instance,
      ConsultOrderModel mConsultOrderModel) {
    instance.mConsultOrderModel = mConsultOrderModel;
  }
}
