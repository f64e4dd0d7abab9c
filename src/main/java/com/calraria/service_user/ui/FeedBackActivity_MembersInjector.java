/*
 * Fills three fields of a FeedBackActivity: a loading dialog, a model and a presenter.
 * injectMembers takes one value from each stored provider and passes it to a matching static
 * setter, which writes it straight into the activity's field. The static setters can also be
 * called alone with ready-made values, skipping the providers entirely.
 */
package com.calraria.service_user.ui;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_user.mvp.m.FeedBackModel;
import com.calraria.service_user.mvp.p.FeedBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<FeedBackModel> modelProvider;

  private final Provider<FeedBackPresenter> presenterProvider;

  /**
   * Only keeps the providers; none of them is asked for a value until injectMembers runs.
   */
  public FeedBackActivity_MembersInjector(Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<FeedBackModel> modelProvider, Provider<FeedBackPresenter> presenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.modelProvider = modelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider, Provider<FeedBackModel> modelProvider,
      Provider<FeedBackPresenter> presenterProvider) {
    return new FeedBackActivity_MembersInjector(mLoadingDialogProvider, modelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // Each call asks every provider once, in dialog, model, presenter order; a null instance
    // throws NullPointerException at the first field write, after the dialog provider has already
    // been queried.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectModel(instance, modelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectMLoadingDialog(FeedBackActivity instance, LoadingDialog mLoadingDialog) {
    // Writing the field directly from another class requires it to stay not private and inside
    // this package.
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectModel(FeedBackActivity instance, FeedBackModel model) {
    instance.model = model;
  }

  public static void injectPresenter(FeedBackActivity instance, FeedBackPresenter presenter) {
    instance.presenter = presenter;
  }
}
