/*
 * Sets the loading dialog, presenter and model fields of a VideoDiagnoseOrderFragment from three
 * Dagger providers. The constructor, or create, stores the providers; injectMembers then pulls one
 * instance from each and passes it to the matching static setter. The static setters also work on
 * their own, without an injector instance.
 */
package com.calraria.video.ui.fragment;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.video.mvp.m.MyVideoDiagnoseOrderModel;
import com.calraria.video.mvp.p.MyVideoDiagnoseOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mLoadingDialog, mMyRegisterOrderPresenter, mMyRegisterOrderModel of a
 * VideoDiagnoseOrderFragment. The fields are assigned directly, so they must stay non-private and
 * non-final. Each injectMembers call asks every provider again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDiagnoseOrderFragment_MembersInjector implements MembersInjector<VideoDiagnoseOrderFragment> {
  // Providers are final and fixed at construction; whether get returns a fresh or a shared
  // instance depends on each binding's scope.
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<MyVideoDiagnoseOrderPresenter> mMyRegisterOrderPresenterProvider;

  private final Provider<MyVideoDiagnoseOrderModel> mMyRegisterOrderModelProvider;

  public VideoDiagnoseOrderFragment_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<MyVideoDiagnoseOrderPresenter> mMyRegisterOrderPresenterProvider,
      Provider<MyVideoDiagnoseOrderModel> mMyRegisterOrderModelProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mMyRegisterOrderPresenterProvider = mMyRegisterOrderPresenterProvider;
    this.mMyRegisterOrderModelProvider = mMyRegisterOrderModelProvider;
  }

  // Static factory equal to the constructor, returning only the MembersInjector type.
  public static MembersInjector<VideoDiagnoseOrderFragment> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<MyVideoDiagnoseOrderPresenter> mMyRegisterOrderPresenterProvider,
      Provider<MyVideoDiagnoseOrderModel> mMyRegisterOrderModelProvider) {
    return new VideoDiagnoseOrderFragment_MembersInjector(mLoadingDialogProvider, mMyRegisterOrderPresenterProvider, mMyRegisterOrderModelProvider);
  }

  // Here the presenter is set before the model; if a provider throws, the fields after it stay
  // unset.
  @Override
  public void injectMembers(VideoDiagnoseOrderFragment instance) {
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMMyRegisterOrderPresenter(instance, mMyRegisterOrderPresenterProvider.get());
    injectMMyRegisterOrderModel(instance, mMyRegisterOrderModelProvider.get());
  }

  // Each setter overwrites whatever the field held before, so a second injection replaces all
  // three values.
  public static void injectMLoadingDialog(VideoDiagnoseOrderFragment instance, LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMMyRegisterOrderPresenter(VideoDiagnoseOrderFragment instance, MyVideoDiagnoseOrderPresenter mMyRegisterOrderPresenter) {
    instance.mMyRegisterOrderPresenter = mMyRegisterOrderPresenter;
  }

  public static void injectMMyRegisterOrderModel(VideoDiagnoseOrderFragment instance, MyVideoDiagnoseOrderModel mMyRegisterOrderModel) {
    instance.mMyRegisterOrderModel = mMyRegisterOrderModel;
  }
}
