/*
 * Fills five fields of a PatientManagerListActivity through Dagger's MembersInjector contract: two
 * dialog types, a model, a presenter and a LoadingDialog. The constructor or create keeps one
 * javax.inject Provider per field. injectMembers walks these providers in declaration order and
 * writes each result into the matching activity field. The static inject methods each do a single
 * assignment, so one field can be set on its own from a known value.
 */
package com.calraria.library_medical.ui.patient;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.library_medical.dialog.DialogDeletePatient;
import com.calraria.library_medical.dialog.DialogFirstVisit;
import com.calraria.library_medical.mvp.m.PatientManagerModel;
import com.calraria.library_medical.mvp.p.PatientManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PatientManagerListActivity_MembersInjector implements MembersInjector<PatientManagerListActivity> {
  private final Provider<DialogFirstVisit> mDialogFirstVisitProvider;

  // Despite the name, this provider supplies a PatientManagerModel, and the one below supplies the
  // PatientManagerPresenter.
  private final Provider<PatientManagerModel> mPatientManagerProvider;

  private final Provider<PatientManagerPresenter> mPatientPresenterProvider;

  private final Provider<DialogDeletePatient> mDialogDeletePatientProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  // Arguments are positional. Each Provider has a different type argument, so swapping two of them
  // fails to compile instead of mixing up fields.
  public PatientManagerListActivity_MembersInjector(
      Provider<DialogFirstVisit> mDialogFirstVisitProvider,
      Provider<PatientManagerModel> mPatientManagerProvider,
      Provider<PatientManagerPresenter> mPatientPresenterProvider,
      Provider<DialogDeletePatient> mDialogDeletePatientProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mDialogFirstVisitProvider = mDialogFirstVisitProvider;
    this.mPatientManagerProvider = mPatientManagerProvider;
    this.mPatientPresenterProvider = mPatientPresenterProvider;
    this.mDialogDeletePatientProvider = mDialogDeletePatientProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<PatientManagerListActivity> create(
      Provider<DialogFirstVisit> mDialogFirstVisitProvider,
      Provider<PatientManagerModel> mPatientManagerProvider,
      Provider<PatientManagerPresenter> mPatientPresenterProvider,
      Provider<DialogDeletePatient> mDialogDeletePatientProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    // Passes the five providers through unchanged, in the same order the constructor takes them.
    return new PatientManagerListActivity_MembersInjector(mDialogFirstVisitProvider, mPatientManagerProvider, mPatientPresenterProvider, mDialogDeletePatientProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(PatientManagerListActivity instance) {
    // Each get() is followed at once by its assignment. If, for example, the third provider
    // throws, the first-visit dialog and the model are already set on the activity and the last
    // three fields keep their earlier values.
    injectMDialogFirstVisit(instance, mDialogFirstVisitProvider.get());
    injectMPatientManager(instance, mPatientManagerProvider.get());
    injectMPatientPresenter(instance, mPatientPresenterProvider.get());
    injectMDialogDeletePatient(instance, mDialogDeletePatientProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMDialogFirstVisit(PatientManagerListActivity instance,
      DialogFirstVisit mDialogFirstVisit) {
    instance.mDialogFirstVisit = mDialogFirstVisit;
  }

  // The activity field keeps the provider's odd name, mPatientManager, even though it holds a
  // PatientManagerModel.
  public static void injectMPatientManager(PatientManagerListActivity instance,
      PatientManagerModel mPatientManager) {
    instance.mPatientManager = mPatientManager;
  }

  public static void injectMPatientPresenter(PatientManagerListActivity instance,
      PatientManagerPresenter mPatientPresenter) {
    instance.mPatientPresenter = mPatientPresenter;
  }

  public static void injectMDialogDeletePatient(PatientManagerListActivity instance,
      DialogDeletePatient mDialogDeletePatient) {
    instance.mDialogDeletePatient = mDialogDeletePatient;
  }

  // Like the other setters, this assigns directly, so the target field cannot be private, and null
  // is stored as given.
  public static void injectMLoadingDialog(PatientManagerListActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
