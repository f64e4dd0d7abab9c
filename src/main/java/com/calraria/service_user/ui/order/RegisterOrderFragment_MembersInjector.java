/*
 * Fills the three dependency fields of an existing RegisterOrderFragment from javax.inject
 * providers, following Dagger's MembersInjector contract. The constructor or create stores one
 * Provider per field. injectMembers then calls each provider's get once and hands the result to
 * the matching static setter, which assigns the fragment field directly. These assignments come
 * from a separate class in the same package, so the target fields cannot be private.
 */
package com.calraria.service_user.ui.order;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_user.mvp.m.MyRegisterOrderModel;
import com.calraria.service_user.mvp.p.MyRegisterOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterOrderFragment_MembersInjector implements MembersInjector<RegisterOrderFragment> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<MyRegisterOrderPresenter> mMyRegisterOrderPresenterProvider;

  private final Provider<MyRegisterOrderModel> mMyRegisterOrderModelProvider;

  public RegisterOrderFragment_MembersInjector(Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<MyRegisterOrderPresenter> mMyRegisterOrderPresenterProvider,
      Provider<MyRegisterOrderModel> mMyRegisterOrderModelProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mMyRegisterOrderPresenterProvider = mMyRegisterOrderPresenterProvider;
    this.mMyRegisterOrderModelProvider = mMyRegisterOrderModelProvider;
  }

  public static MembersInjector<RegisterOrderFragment> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<MyRegisterOrderPresenter> mMyRegisterOrderPresenterProvider,
      Provider<MyRegisterOrderModel> mMyRegisterOrderModelProvider) {
    return new RegisterOrderFragment_MembersInjector(mLoadingDialogProvider, mMyRegisterOrderPresenterProvider, mMyRegisterOrderModelProvider);
  }

  @Override
  public void injectMembers(RegisterOrderFragment instance) {
    // The order is loading dialog, presenter, then model. Each get runs just before its
    // assignment, so a provider that throws leaves the earlier fields set and the later ones
    // untouched.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMMyRegisterOrderPresenter(instance, mMyRegisterOrderPresenterProvider.get());
    injectMMyRegisterOrderModel(instance, mMyRegisterOrderModelProvider.get());
  }

  /**
   * Because this setter is static, a caller can set this one field without a Provider; it
   * overwrites whatever value the field held.
   */
  public static void injectMLoadingDialog(RegisterOrderFragment instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMMyRegisterOrderPresenter(RegisterOrderFragment instance,
      MyRegisterOrderPresenter mMyRegisterOrderPresenter) {
    instance.mMyRegisterOrderPresenter = mMyRegisterOrderPresenter;
  }

  public static void injectMMyRegisterOrderModel(RegisterOrderFragment instance,
      MyRegisterOrderModel mMyRegisterOrderModel) {
    instance.mMyRegisterOrderModel = mMyRegisterOrderModel;
  }
}
