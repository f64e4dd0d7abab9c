/*
 * Fills two fields of a ConsultDoctorFragment from two javax.inject providers. create or the
 * constructor stores the providers, and injectMembers pulls one value from each and hands it to a
 * static setter that writes the field directly.
 */
package com.calraria.service_user.ui.mydoctor;

import com.calraria.service_user.mvp.m.MyRegisterDoctorModel;
import com.calraria.service_user.mvp.p.MyConsultDoctorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultDoctorFragment_MembersInjector implements MembersInjector<ConsultDoctorFragment> {
  private final Provider<MyRegisterDoctorModel> mMyRegisterDoctorModeProvider;

  private final Provider<MyConsultDoctorPresenter> mMyConsultDocPresenterProvider;

  public ConsultDoctorFragment_MembersInjector(
      Provider<MyRegisterDoctorModel> mMyRegisterDoctorModeProvider,
      Provider<MyConsultDoctorPresenter> mMyConsultDocPresenterProvider) {
    this.mMyRegisterDoctorModeProvider = mMyRegisterDoctorModeProvider;
    this.mMyConsultDocPresenterProvider = mMyConsultDocPresenterProvider;
  }

  public static MembersInjector<ConsultDoctorFragment> create(
      Provider<MyRegisterDoctorModel> mMyRegisterDoctorModeProvider,
      Provider<MyConsultDoctorPresenter> mMyConsultDocPresenterProvider) {
    return new ConsultDoctorFragment_MembersInjector(mMyRegisterDoctorModeProvider, mMyConsultDocPresenterProvider);
  }

  @Override
  public void injectMembers(ConsultDoctorFragment instance) {
    injectMMyRegisterDoctorMode(instance, mMyRegisterDoctorModeProvider.get());
    injectMMyConsultDocPresenter(instance, mMyConsultDocPresenterProvider.get());
  }

  /**
   * Assigns with no null check, so a null value is stored as is, and a null instance throws
   * NullPointerException.
   */
  public static void injectMMyRegisterDoctorMode(ConsultDoctorFragment instance,
      MyRegisterDoctorModel mMyRegisterDoctorMode) {
    instance.mMyRegisterDoctorMode = mMyRegisterDoctorMode;
  }

  public static void injectMMyConsultDocPresenter(ConsultDoctorFragment instance,
      MyConsultDoctorPresenter mMyConsultDocPresenter) {
    instance.mMyConsultDocPresenter = mMyConsultDocPresenter;
  }
}
