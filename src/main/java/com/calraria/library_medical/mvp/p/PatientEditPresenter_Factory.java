/*
 * Builds PatientEditPresenter objects from a PatientAddModel; get asks the stored provider for a
 * model on every call and hands it to newInstance, which constructs a new presenter.
 */
package com.calraria.library_medical.mvp.p;

import com.calraria.library_medical.mvp.m.PatientAddModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientEditPresenter_Factory implements Factory<PatientEditPresenter> {
  /**
   * Queried once per get call; the factory keeps no model of its own.
   */
  private final Provider<PatientAddModel> patientAddModelProvider;

  public PatientEditPresenter_Factory(Provider<PatientAddModel> patientAddModelProvider) {
    this.patientAddModelProvider = patientAddModelProvider;
  }

  @Override
  public PatientEditPresenter get() {
    return newInstance(patientAddModelProvider.get());
  }

  public static PatientEditPresenter_Factory create(
      Provider<PatientAddModel> patientAddModelProvider) {
    return new PatientEditPresenter_Factory(patientAddModelProvider);
  }

  public static PatientEditPresenter newInstance(PatientAddModel patientAddModel) {
    return new PatientEditPresenter(patientAddModel);
  }
}
