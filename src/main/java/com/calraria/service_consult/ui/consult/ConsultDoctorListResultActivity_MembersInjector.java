/*
 * Supplies a ConsultDoctorListResultActivity with its doctor list model, its presenter and a
 * loading dialog. Three providers are kept from construction. injectMembers draws one value from
 * each and passes it to a matching static setter, which assigns the activity field directly.
 * create is a factory entry that just wraps the constructor.
 */
package com.calraria.service_consult.ui.consult;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_consult.mvp.m.ConsultDoctorListModel;
import com.calraria.service_consult.mvp.p.ConsultDoctorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultDoctorListResultActivity_MembersInjector implements MembersInjector<ConsultDoctorListResultActivity> {
  private final Provider<ConsultDoctorListModel> mConsultDoctorListModelProvider;

  private final Provider<ConsultDoctorPresenter> mConsultDoctorPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public ConsultDoctorListResultActivity_MembersInjector(
      Provider<ConsultDoctorListModel> mConsultDoctorListModelProvider,
      Provider<ConsultDoctorPresenter> mConsultDoctorPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    // Keeps the providers unread; values are pulled only when injectMembers is called, once per
    // call.
    this.mConsultDoctorListModelProvider = mConsultDoctorListModelProvider;
    this.mConsultDoctorPresenterProvider = mConsultDoctorPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<ConsultDoctorListResultActivity> create(
      Provider<ConsultDoctorListModel> mConsultDoctorListModelProvider,
      Provider<ConsultDoctorPresenter> mConsultDoctorPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new ConsultDoctorListResultActivity_MembersInjector(mConsultDoctorListModelProvider, mConsultDoctorPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(ConsultDoctorListResultActivity instance) {
    // Each call to injectMembers calls get() on all three providers again, so injecting the same
    // activity twice reassigns every field with whatever the providers return at that time.
    injectMConsultDoctorListModel(instance, mConsultDoctorListModelProvider.get());
    injectMConsultDoctorPresenter(instance, mConsultDoctorPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMConsultDoctorListModel(ConsultDoctorListResultActivity instance,
      ConsultDoctorListModel mConsultDoctorListModel) {
    // Plain field assignment with no check, so a null passed in is stored in the field as is.
    instance.mConsultDoctorListModel = mConsultDoctorListModel;
  }

  public static void injectMConsultDoctorPresenter(ConsultDoctorListResultActivity instance,
      ConsultDoctorPresenter mConsultDoctorPresenter) {
    instance.mConsultDoctorPresenter = mConsultDoctorPresenter;
  }

  public static void injectMLoadingDialog(ConsultDoctorListResultActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
