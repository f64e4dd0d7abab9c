/*
 * Builds MyVideoDiagnoseOrderPresenter instances for Dagger. The factory holds one provider of
 * MyVideoDiagnoseOrderModel, taken by the constructor or by create. On each get call it pulls a
 * model from that provider and passes it to newInstance, which invokes the presenter constructor.
 */
package com.calraria.video.mvp.p;

import com.calraria.video.mvp.m.MyVideoDiagnoseOrderModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyVideoDiagnoseOrderPresenter_Factory implements Factory<MyVideoDiagnoseOrderPresenter> {
  private final Provider<MyVideoDiagnoseOrderModel> myRegisterOrderModelProvider;

  public MyVideoDiagnoseOrderPresenter_Factory(
      Provider<MyVideoDiagnoseOrderModel> myRegisterOrderModelProvider) {
    this.myRegisterOrderModelProvider = myRegisterOrderModelProvider;
  }

  @Override
  public MyVideoDiagnoseOrderPresenter get() {
    // Each call makes a new presenter; whether the model is new as well depends on how the
    // provider is scoped.
    return newInstance(myRegisterOrderModelProvider.get());
  }

  public static MyVideoDiagnoseOrderPresenter_Factory create(
      Provider<MyVideoDiagnoseOrderModel> myRegisterOrderModelProvider) {
    return new MyVideoDiagnoseOrderPresenter_Factory(myRegisterOrderModelProvider);
  }

  public static MyVideoDiagnoseOrderPresenter newInstance(
      MyVideoDiagnoseOrderModel myRegisterOrderModel) {
    return new MyVideoDiagnoseOrderPresenter(myRegisterOrderModel);
  }
}
