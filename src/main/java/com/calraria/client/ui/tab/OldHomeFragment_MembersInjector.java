/*
 * Dagger member injector for OldHomeFragment, built like the HomeFragment one plus a LoadingDialog
 * provider: it stores three providers, and injectMembers takes one value from each and passes it
 * to the static helper that assigns the matching fragment field. create wraps the constructor,
 * giving a new injector on each call over the same providers.
 */
package com.calraria.client.ui.tab;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.client.mvp.m.impl.HomeModel;
import com.calraria.client.mvp.p.impl.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mLoadingDialog, mHomeModel, mHomePresenter of a OldHomeFragment. The fields are assigned
 * directly, so they must stay non-private and non-final. Each injectMembers call asks every
 * provider again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OldHomeFragment_MembersInjector implements MembersInjector<OldHomeFragment> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<HomeModel> mHomeModelProvider;

  private final Provider<HomePresenter> mHomePresenterProvider;

  public OldHomeFragment_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<HomeModel> mHomeModelProvider,
      Provider<HomePresenter> mHomePresenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mHomeModelProvider = mHomeModelProvider;
    this.mHomePresenterProvider = mHomePresenterProvider;
  }

  public static MembersInjector<OldHomeFragment> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<HomeModel> mHomeModelProvider,
      Provider<HomePresenter> mHomePresenterProvider) {
    return new OldHomeFragment_MembersInjector(mLoadingDialogProvider, mHomeModelProvider, mHomePresenterProvider);
  }

  @Override
  public void injectMembers(OldHomeFragment instance) {
    // Order is dialog, then model, then presenter; a throwing get stops the rest, so later fields
    // keep their earlier values.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMHomeModel(instance, mHomeModelProvider.get());
    injectMHomePresenter(instance, mHomePresenterProvider.get());
  }

  // The static helpers assign the value as given, null included, and can be called alone to set
  // one field without asking any provider.
  public static void injectMLoadingDialog(OldHomeFragment instance, LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMHomeModel(OldHomeFragment instance, HomeModel mHomeModel) {
    instance.mHomeModel = mHomeModel;
  }

  public static void injectMHomePresenter(OldHomeFragment instance, HomePresenter mHomePresenter) {
    instance.mHomePresenter = mHomePresenter;
  }
}
