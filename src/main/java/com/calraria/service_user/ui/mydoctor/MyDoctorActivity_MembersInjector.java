/*
 * Fills a MyDoctorActivity's model and presenter fields. The two providers are stored at
 * construction, and injectMembers calls get on the model provider, then on the presenter provider,
 * assigning each result through a static setter.
 */
package com.calraria.service_user.ui.mydoctor;

import com.calraria.service_user.mvp.m.MyDoctorModel;
import com.calraria.service_user.mvp.p.MyDoctorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDoctorActivity_MembersInjector implements MembersInjector<MyDoctorActivity> {
  private final Provider<MyDoctorModel> myDoctorModelProvider;

  private final Provider<MyDoctorPresenter> myDoctorPresenterProvider;

  public MyDoctorActivity_MembersInjector(Provider<MyDoctorModel> myDoctorModelProvider,
      Provider<MyDoctorPresenter> myDoctorPresenterProvider) {
    this.myDoctorModelProvider = myDoctorModelProvider;
    this.myDoctorPresenterProvider = myDoctorPresenterProvider;
  }

  public static MembersInjector<MyDoctorActivity> create(
      Provider<MyDoctorModel> myDoctorModelProvider,
      Provider<MyDoctorPresenter> myDoctorPresenterProvider) {
    return new MyDoctorActivity_MembersInjector(myDoctorModelProvider, myDoctorPresenterProvider);
  }

  @Override
  public void injectMembers(MyDoctorActivity instance) {
    // A value is taken from the provider at each call, so the activity receives whatever that
    // provider yields then, not a value fixed at construction.
    injectMyDoctorModel(instance, myDoctorModelProvider.get());
    injectMyDoctorPresenter(instance, myDoctorPresenterProvider.get());
  }

  /**
   * Direct field write; a null activity throws NullPointerException.
   */
  public static void injectMyDoctorModel(MyDoctorActivity instance, MyDoctorModel myDoctorModel) {
    instance.myDoctorModel = myDoctorModel;
  }

  public static void injectMyDoctorPresenter(MyDoctorActivity instance,
      MyDoctorPresenter myDoctorPresenter) {
    instance.myDoctorPresenter = myDoctorPresenter;
  }
}
