/*
 * Fills three fields of a DiagnoseDetailActivity from javax.inject providers held since
 * construction: a presenter, a model and an RxCountDown. injectMembers asks each provider for a
 * value in field order and passes it to a static method that assigns the field directly, so those
 * fields must be reachable from this package.
 */
package com.calraria.service_user.ui.mydoctor;

import com.calraria.baselibrary.utils.RxCountDown;
import com.calraria.service_user.mvp.m.DiagnoseDetailModel;
import com.calraria.service_user.mvp.p.DiagnoseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnoseDetailActivity_MembersInjector implements MembersInjector<DiagnoseDetailActivity> {
  private final Provider<DiagnoseDetailPresenter> mDiagnoseDetailPresenterProvider;

  private final Provider<DiagnoseDetailModel> mDiagnoseDetailModelProvider;

  private final Provider<RxCountDown> mRxCountDownProvider;

  public DiagnoseDetailActivity_MembersInjector(
      Provider<DiagnoseDetailPresenter> mDiagnoseDetailPresenterProvider,
      Provider<DiagnoseDetailModel> mDiagnoseDetailModelProvider,
      Provider<RxCountDown> mRxCountDownProvider) {
    this.mDiagnoseDetailPresenterProvider = mDiagnoseDetailPresenterProvider;
    this.mDiagnoseDetailModelProvider = mDiagnoseDetailModelProvider;
    this.mRxCountDownProvider = mRxCountDownProvider;
  }

  public static MembersInjector<DiagnoseDetailActivity> create(
      Provider<DiagnoseDetailPresenter> mDiagnoseDetailPresenterProvider,
      Provider<DiagnoseDetailModel> mDiagnoseDetailModelProvider,
      Provider<RxCountDown> mRxCountDownProvider) {
    return new DiagnoseDetailActivity_MembersInjector(mDiagnoseDetailPresenterProvider, mDiagnoseDetailModelProvider, mRxCountDownProvider);
  }

  @Override
  public void injectMembers(DiagnoseDetailActivity instance) {
    // Each injectMembers call invokes every get again. Calling it twice on one activity therefore
    // overwrites all three fields with whatever the providers return the second time.
    injectMDiagnoseDetailPresenter(instance, mDiagnoseDetailPresenterProvider.get());
    injectMDiagnoseDetailModel(instance, mDiagnoseDetailModelProvider.get());
    injectMRxCountDown(instance, mRxCountDownProvider.get());
  }

  public static void injectMDiagnoseDetailPresenter(DiagnoseDetailActivity instance,
      DiagnoseDetailPresenter mDiagnoseDetailPresenter) {
    instance.mDiagnoseDetailPresenter = mDiagnoseDetailPresenter;
  }

  public static void injectMDiagnoseDetailModel(DiagnoseDetailActivity instance,
      DiagnoseDetailModel mDiagnoseDetailModel) {
    instance.mDiagnoseDetailModel = mDiagnoseDetailModel;
  }

  /**
   * Can be called on its own to set only the countdown field, bypassing the stored providers. The
   * value is not checked for null.
   */
  public static void injectMRxCountDown(DiagnoseDetailActivity instance, RxCountDown mRxCountDown) {
    instance.mRxCountDown = mRxCountDown;
  }
}
