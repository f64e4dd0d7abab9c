/*
 * Fills two fields of a PatientAddActivity through Dagger's MembersInjector contract. One
 * javax.inject Provider per field is stored at construction, and injectMembers takes a value from
 * each provider and assigns it to the activity. The static inject methods do the bare assignment,
 * so a value can be set without a provider.
 */
package com.calraria.library_medical.ui.patient;

import com.calraria.library_medical.mvp.m.PatientAddModel;
import com.calraria.library_medical.mvp.p.PatientEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PatientAddActivity_MembersInjector implements MembersInjector<PatientAddActivity> {
  private final Provider<PatientAddModel> patientAddModelProvider;

  private final Provider<PatientEditPresenter> patientEditPresenterProvider;

  public PatientAddActivity_MembersInjector(Provider<PatientAddModel> patientAddModelProvider,
      Provider<PatientEditPresenter> patientEditPresenterProvider) {
    this.patientAddModelProvider = patientAddModelProvider;
    this.patientEditPresenterProvider = patientEditPresenterProvider;
  }

  public static MembersInjector<PatientAddActivity> create(
      Provider<PatientAddModel> patientAddModelProvider,
      Provider<PatientEditPresenter> patientEditPresenterProvider) {
    return new PatientAddActivity_MembersInjector(patientAddModelProvider, patientEditPresenterProvider);
  }

  @Override
  public void injectMembers(PatientAddActivity instance) {
    // The model is fetched and assigned before the presenter's provider is called. If that second
    // get() throws, patientAddModel is already set and patientEditPresenter keeps its earlier
    // value.
    injectPatientAddModel(instance, patientAddModelProvider.get());
    injectPatientEditPresenter(instance, patientEditPresenterProvider.get());
  }

  // Writes the field directly from this package, so the field cannot be private. A null argument
  // is stored without complaint.
  public static void injectPatientAddModel(PatientAddActivity instance,
      PatientAddModel patientAddModel) {
    instance.patientAddModel = patientAddModel;
  }

  public static void injectPatientEditPresenter(PatientAddActivity instance,
      PatientEditPresenter patientEditPresenter) {
    instance.patientEditPresenter = patientEditPresenter;
  }
}
