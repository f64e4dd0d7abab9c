/*
 * Fills the presenter and model fields of a DiagnoseDoctorFragment from two providers kept in
 * final fields. create is a static factory equal to the constructor. injectMembers gets one value
 * from each provider and writes it through the matching static setter.
 */
package com.calraria.service_user.ui.mydoctor;

import com.calraria.service_user.mvp.m.MyDiagnoseDoctorModel;
import com.calraria.service_user.mvp.p.MyDiagnoseDoctorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnoseDoctorFragment_MembersInjector implements MembersInjector<DiagnoseDoctorFragment> {
  private final Provider<MyDiagnoseDoctorPresenter> mMyDiagnoseDoctorPresenterProvider;

  private final Provider<MyDiagnoseDoctorModel> mMyDiagnoseDoctorModelProvider;

  public DiagnoseDoctorFragment_MembersInjector(
      Provider<MyDiagnoseDoctorPresenter> mMyDiagnoseDoctorPresenterProvider,
      Provider<MyDiagnoseDoctorModel> mMyDiagnoseDoctorModelProvider) {
    // Providers are stored without a null check, and a null one only fails later, when
    // injectMembers calls its get.
    this.mMyDiagnoseDoctorPresenterProvider = mMyDiagnoseDoctorPresenterProvider;
    this.mMyDiagnoseDoctorModelProvider = mMyDiagnoseDoctorModelProvider;
  }

  public static MembersInjector<DiagnoseDoctorFragment> create(
      Provider<MyDiagnoseDoctorPresenter> mMyDiagnoseDoctorPresenterProvider,
      Provider<MyDiagnoseDoctorModel> mMyDiagnoseDoctorModelProvider) {
    return new DiagnoseDoctorFragment_MembersInjector(mMyDiagnoseDoctorPresenterProvider, mMyDiagnoseDoctorModelProvider);
  }

  @Override
  public void injectMembers(DiagnoseDoctorFragment instance) {
    // The presenter is fetched and set before the model is fetched, so a failing model provider
    // leaves the presenter already assigned.
    injectMMyDiagnoseDoctorPresenter(instance, mMyDiagnoseDoctorPresenterProvider.get());
    injectMMyDiagnoseDoctorModel(instance, mMyDiagnoseDoctorModelProvider.get());
  }

  public static void injectMMyDiagnoseDoctorPresenter(DiagnoseDoctorFragment instance,
      MyDiagnoseDoctorPresenter mMyDiagnoseDoctorPresenter) {
    instance.mMyDiagnoseDoctorPresenter = mMyDiagnoseDoctorPresenter;
  }

  /**
   * Writes the field directly; a null fragment throws NullPointerException and a null model is
   * stored unchanged.
   */
  public static void injectMMyDiagnoseDoctorModel(DiagnoseDoctorFragment instance,
      MyDiagnoseDoctorModel mMyDiagnoseDoctorModel) {
    instance.mMyDiagnoseDoctorModel = mMyDiagnoseDoctorModel;
  }
}
