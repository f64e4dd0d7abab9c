/*
 * Fills two fields of a DiagnoseRecommendHyActivity from dependency providers. The constructor, or
 * the create factory, stores a presenter provider and a model provider. injectMembers then takes
 * one value from each and hands it to the matching static setter. The setters write straight into
 * the activity's fields, so those fields must be reachable from within this package.
 */
package com.calraria.diagnose.ui;

import com.calraria.diagnose.mvp.m.DiagnoseRecommendDoctorHyModel;
import com.calraria.diagnose.mvp.p.DiagnoseRecommendDoctorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnoseRecommendHyActivity_MembersInjector implements MembersInjector<DiagnoseRecommendHyActivity> {
  /**
   * The field is final, so this provider is never replaced; it is asked for a value once per
   * injectMembers call.
   */
  private final Provider<DiagnoseRecommendDoctorPresenter> mDiagnoseRecommendDoctorPresenterProvider;

  private final Provider<DiagnoseRecommendDoctorHyModel> mDiagnoseRecommendDoctorModelProvider;

  public DiagnoseRecommendHyActivity_MembersInjector(
      Provider<DiagnoseRecommendDoctorPresenter> mDiagnoseRecommendDoctorPresenterProvider,
      Provider<DiagnoseRecommendDoctorHyModel> mDiagnoseRecommendDoctorModelProvider) {
    this.mDiagnoseRecommendDoctorPresenterProvider = mDiagnoseRecommendDoctorPresenterProvider;
    this.mDiagnoseRecommendDoctorModelProvider = mDiagnoseRecommendDoctorModelProvider;
  }

  public static MembersInjector<DiagnoseRecommendHyActivity> create(
      Provider<DiagnoseRecommendDoctorPresenter> mDiagnoseRecommendDoctorPresenterProvider,
      Provider<DiagnoseRecommendDoctorHyModel> mDiagnoseRecommendDoctorModelProvider) {
    return new DiagnoseRecommendHyActivity_MembersInjector(mDiagnoseRecommendDoctorPresenterProvider, mDiagnoseRecommendDoctorModelProvider);
  }

  @Override
  public void injectMembers(DiagnoseRecommendHyActivity instance) {
    // The presenter is fetched and assigned before the model, so any work a provider does in get()
    // runs in that order. Nothing checks for null, so a null returned by a provider is stored as
    // it is.
    injectMDiagnoseRecommendDoctorPresenter(instance, mDiagnoseRecommendDoctorPresenterProvider.get());
    injectMDiagnoseRecommendDoctorModel(instance, mDiagnoseRecommendDoctorModelProvider.get());
  }

  public static void injectMDiagnoseRecommendDoctorPresenter(
      DiagnoseRecommendHyActivity instance,
      DiagnoseRecommendDoctorPresenter mDiagnoseRecommendDoctorPresenter) {
    instance.mDiagnoseRecommendDoctorPresenter = mDiagnoseRecommendDoctorPresenter;
  }

  public static void injectMDiagnoseRecommendDoctorModel(
      DiagnoseRecommendHyActivity instance,
      DiagnoseRecommendDoctorHyModel mDiagnoseRecommendDoctorModel) {
    instance.mDiagnoseRecommendDoctorModel = mDiagnoseRecommendDoctorModel;
  }
}
