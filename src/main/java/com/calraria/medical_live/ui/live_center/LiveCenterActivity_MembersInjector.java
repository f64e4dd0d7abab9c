/*
 * Fills four fields of a LiveCenterActivity for Dagger: the model, the presenter, a loading dialog
 * and a countdown helper. The injector holds one provider per field. Each injectMembers call asks
 * every provider once and writes the results straight into the activity's fields through static
 * setters, which can also be called alone to set a single field. Because the setters assign the
 * fields directly, those fields must not be private in the activity.
 */
package com.calraria.medical_live.ui.live_center;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.baselibrary.utils.RxCountDown;
import com.calraria.medical_live.mvp.m.LiveCenterModel;
import com.calraria.medical_live.mvp.p.LiveCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveCenterActivity_MembersInjector implements MembersInjector<LiveCenterActivity> {
  private final Provider<LiveCenterModel> mLiveCenterModelProvider;

  private final Provider<LiveCenterPresenter> mLiveCenterPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<RxCountDown> mRxCountDownProvider;

  // The providers are only stored here; nothing is fetched until injectMembers runs.
  public LiveCenterActivity_MembersInjector(Provider<LiveCenterModel> mLiveCenterModelProvider,
      Provider<LiveCenterPresenter> mLiveCenterPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider, Provider<RxCountDown> mRxCountDownProvider) {
    this.mLiveCenterModelProvider = mLiveCenterModelProvider;
    this.mLiveCenterPresenterProvider = mLiveCenterPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mRxCountDownProvider = mRxCountDownProvider;
  }

  public static MembersInjector<LiveCenterActivity> create(
      Provider<LiveCenterModel> mLiveCenterModelProvider,
      Provider<LiveCenterPresenter> mLiveCenterPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider, Provider<RxCountDown> mRxCountDownProvider) {
    return new LiveCenterActivity_MembersInjector(mLiveCenterModelProvider, mLiveCenterPresenterProvider, mLoadingDialogProvider, mRxCountDownProvider);
  }

  // Fields are set in a fixed order: model, presenter, dialog, then countdown. Each provider's get
  // runs during this call, so a failure in a later provider leaves the earlier fields already
  // assigned.
  @Override
  public void injectMembers(LiveCenterActivity instance) {
    // Model and presenter come from separate providers, so the presenter's own model and this
    // field are the same object only if the provider scoping makes them so.
    injectMLiveCenterModel(instance, mLiveCenterModelProvider.get());
    injectMLiveCenterPresenter(instance, mLiveCenterPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMRxCountDown(instance, mRxCountDownProvider.get());
  }

  // Performs a plain field write with no null check, so a null argument simply clears the field.
  public static void injectMLiveCenterModel(LiveCenterActivity instance,
      LiveCenterModel mLiveCenterModel) {
    instance.mLiveCenterModel = mLiveCenterModel;
  }

  public static void injectMLiveCenterPresenter(LiveCenterActivity instance,
      LiveCenterPresenter mLiveCenterPresenter) {
    instance.mLiveCenterPresenter = mLiveCenterPresenter;
  }

  public static void injectMLoadingDialog(LiveCenterActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  // Like the other setters, this overwrites any value already in the field.
  public static void injectMRxCountDown(LiveCenterActivity instance, RxCountDown mRxCountDown) {
    instance.mRxCountDown = mRxCountDown;
  }
}
