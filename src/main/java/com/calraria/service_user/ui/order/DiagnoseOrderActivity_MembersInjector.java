/*
 * Fills a DiagnoseOrderActivity's presenter and model fields from two javax.inject providers. The
 * constructor, or the equivalent static create, keeps the providers. injectMembers then gets a
 * value from each, presenter before model, and writes it via a static setter that assigns the
 * field.
 */
package com.calraria.service_user.ui.order;

import com.calraria.service_user.mvp.m.DiagnoseOrderModel;
import com.calraria.service_user.mvp.p.DiagnoseOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnoseOrderActivity_MembersInjector implements MembersInjector<DiagnoseOrderActivity> {
  private final Provider<DiagnoseOrderPresenter> mDiagnoseOrderPresenterProvider;

  private final Provider<DiagnoseOrderModel> mDiagnoseOrderModelProvider;

  public DiagnoseOrderActivity_MembersInjector(
      Provider<DiagnoseOrderPresenter> mDiagnoseOrderPresenterProvider,
      Provider<DiagnoseOrderModel> mDiagnoseOrderModelProvider) {
    // There is no null check here; a null provider surfaces as NullPointerException on the first
    // injectMembers call.
    this.mDiagnoseOrderPresenterProvider = mDiagnoseOrderPresenterProvider;
    this.mDiagnoseOrderModelProvider = mDiagnoseOrderModelProvider;
  }

  public static MembersInjector<DiagnoseOrderActivity> create(
      Provider<DiagnoseOrderPresenter> mDiagnoseOrderPresenterProvider,
      Provider<DiagnoseOrderModel> mDiagnoseOrderModelProvider) {
    return new DiagnoseOrderActivity_MembersInjector(mDiagnoseOrderPresenterProvider, mDiagnoseOrderModelProvider);
  }

  @Override
  public void injectMembers(DiagnoseOrderActivity instance) {
    injectMDiagnoseOrderPresenter(instance, mDiagnoseOrderPresenterProvider.get());
    injectMDiagnoseOrderModel(instance, mDiagnoseOrderModelProvider.get());
  }

  public static void injectMDiagnoseOrderPresenter(DiagnoseOrderActivity instance,
      DiagnoseOrderPresenter mDiagnoseOrderPresenter) {
    instance.mDiagnoseOrderPresenter = mDiagnoseOrderPresenter;
  }

  /**
   * Can be called directly to set just the model, bypassing the providers; the argument is
   * assigned unchecked.
   */
  public static void injectMDiagnoseOrderModel(DiagnoseOrderActivity instance,
      DiagnoseOrderModel mDiagnoseOrderModel) {
    instance.mDiagnoseOrderModel = mDiagnoseOrderModel;
  }
}
