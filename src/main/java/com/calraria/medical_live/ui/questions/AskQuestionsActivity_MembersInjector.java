/*
 * Fills the form presenter, form model and commit-success dialog fields of an
 * AskQuestionsActivity. Three providers are stored when the injector is built. injectMembers draws
 * one value from each and passes it to a static setter, which assigns the matching field directly,
 * so those fields must be accessible within this package.
 */
package com.calraria.medical_live.ui.questions;

import com.calraria.medical_live.dialog.DialogCommitSuccess;
import com.calraria.medical_live.mvp.m.LiveFormModel;
import com.calraria.medical_live.mvp.p.LiveFormPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskQuestionsActivity_MembersInjector implements MembersInjector<AskQuestionsActivity> {
  private final Provider<LiveFormPresenter> mLiveFormPresenterProvider;

  private final Provider<LiveFormModel> mLiveFormModelProvider;

  private final Provider<DialogCommitSuccess> mDialogCommitSuccessProvider;

  public AskQuestionsActivity_MembersInjector(
      Provider<LiveFormPresenter> mLiveFormPresenterProvider,
      Provider<LiveFormModel> mLiveFormModelProvider,
      Provider<DialogCommitSuccess> mDialogCommitSuccessProvider) {
    this.mLiveFormPresenterProvider = mLiveFormPresenterProvider;
    this.mLiveFormModelProvider = mLiveFormModelProvider;
    this.mDialogCommitSuccessProvider = mDialogCommitSuccessProvider;
  }

  public static MembersInjector<AskQuestionsActivity> create(
      Provider<LiveFormPresenter> mLiveFormPresenterProvider,
      Provider<LiveFormModel> mLiveFormModelProvider,
      Provider<DialogCommitSuccess> mDialogCommitSuccessProvider) {
    return new AskQuestionsActivity_MembersInjector(mLiveFormPresenterProvider, mLiveFormModelProvider, mDialogCommitSuccessProvider);
  }

  @Override
  public void injectMembers(AskQuestionsActivity instance) {
    // Fields are set in the order presenter, model, dialog; an exception from a provider stops the
    // sequence and leaves the later fields as they were.
    injectMLiveFormPresenter(instance, mLiveFormPresenterProvider.get());
    injectMLiveFormModel(instance, mLiveFormModelProvider.get());
    injectMDialogCommitSuccess(instance, mDialogCommitSuccessProvider.get());
  }

  public static void injectMLiveFormPresenter(AskQuestionsActivity instance,
      LiveFormPresenter mLiveFormPresenter) {
    instance.mLiveFormPresenter = mLiveFormPresenter;
  }

  public static void injectMLiveFormModel(AskQuestionsActivity instance,
      LiveFormModel mLiveFormModel) {
    instance.mLiveFormModel = mLiveFormModel;
  }

  /**
   * Each setter can also be called alone, for instance to place a different dialog on an activity
   * without touching the other two fields.
   */
  public static void injectMDialogCommitSuccess(AskQuestionsActivity instance,
      DialogCommitSuccess mDialogCommitSuccess) {
    instance.mDialogCommitSuccess = mDialogCommitSuccess;
  }
}
