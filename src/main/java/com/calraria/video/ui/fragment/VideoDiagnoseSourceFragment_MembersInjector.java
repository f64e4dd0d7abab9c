/*
 * Implements Dagger's MembersInjector for VideoDiagnoseSourceFragment by holding one provider per
 * injected field and copying a fresh value from each into the fragment. injectMembers pulls the
 * model, then the presenter, then the loading dialog, and writes each through a public static
 * helper. Those helpers take the value directly, so component code can fill a field without
 * building this injector.
 */
package com.calraria.video.ui.fragment;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.video.mvp.m.VideoDiagnoseHyListModel;
import com.calraria.video.mvp.p.VideoDiagnoseHyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mRegistrationHyListModel, registrationHyListPresenter, mLoadingDialog of a
 * VideoDiagnoseSourceFragment. The fields are assigned directly, so they must stay non-private and
 * non-final. Each injectMembers call asks every provider again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDiagnoseSourceFragment_MembersInjector implements MembersInjector<VideoDiagnoseSourceFragment> {
  // Supplies the value written to mRegistrationHyListModel; each later field has its own provider
  // in the same way.
  private final Provider<VideoDiagnoseHyListModel> mRegistrationHyListModelProvider;

  private final Provider<VideoDiagnoseHyListPresenter> registrationHyListPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  // Only stores the providers and calls none of them, so nothing is created until injectMembers
  // runs.
  public VideoDiagnoseSourceFragment_MembersInjector(
      Provider<VideoDiagnoseHyListModel> mRegistrationHyListModelProvider,
      Provider<VideoDiagnoseHyListPresenter> registrationHyListPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mRegistrationHyListModelProvider = mRegistrationHyListModelProvider;
    this.registrationHyListPresenterProvider = registrationHyListPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  // Static factory with the same three providers in the same order as the constructor.
  public static MembersInjector<VideoDiagnoseSourceFragment> create(
      Provider<VideoDiagnoseHyListModel> mRegistrationHyListModelProvider,
      Provider<VideoDiagnoseHyListPresenter> registrationHyListPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new VideoDiagnoseSourceFragment_MembersInjector(mRegistrationHyListModelProvider, registrationHyListPresenterProvider, mLoadingDialogProvider);
  }

  // Fields are filled in declaration order, one get() per provider; if a provider throws, the
  // fields after it keep their old values.
  @Override
  public void injectMembers(VideoDiagnoseSourceFragment instance) {
    injectMRegistrationHyListModel(instance, mRegistrationHyListModelProvider.get());
    injectRegistrationHyListPresenter(instance, registrationHyListPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  // Overwrites the field even when the fragment already holds a value; the helpers below work the
  // same way for their fields.
  public static void injectMRegistrationHyListModel(VideoDiagnoseSourceFragment instance, VideoDiagnoseHyListModel mRegistrationHyListModel) {
    instance.mRegistrationHyListModel = mRegistrationHyListModel;
  }

  public static void injectRegistrationHyListPresenter(VideoDiagnoseSourceFragment instance, VideoDiagnoseHyListPresenter registrationHyListPresenter) {
    instance.registrationHyListPresenter = registrationHyListPresenter;
  }

  public static void injectMLoadingDialog(VideoDiagnoseSourceFragment instance, LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
