/*
 * Produces PatientManagerPresenter objects for Dagger; get requests a PatientManagerModel from the
 * stored provider each time and passes it to newInstance, which constructs a new presenter.
 */
package com.calraria.library_medical.mvp.p;

import com.calraria.library_medical.mvp.m.PatientManagerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientManagerPresenter_Factory implements Factory<PatientManagerPresenter> {
  /**
   * Set once in the constructor and read on every get call.
   */
  private final Provider<PatientManagerModel> patientManagerModelProvider;

  public PatientManagerPresenter_Factory(
      Provider<PatientManagerModel> patientManagerModelProvider) {
    this.patientManagerModelProvider = patientManagerModelProvider;
  }

  @Override
  public PatientManagerPresenter get() {
    return newInstance(patientManagerModelProvider.get());
  }

  public static PatientManagerPresenter_Factory create(
      Provider<PatientManagerModel> patientManagerModelProvider) {
    return new PatientManagerPresenter_Factory(patientManagerModelProvider);
  }

  public static PatientManagerPresenter newInstance(PatientManagerModel patientManagerModel) {
    return new PatientManagerPresenter(patientManagerModel);
  }
}
