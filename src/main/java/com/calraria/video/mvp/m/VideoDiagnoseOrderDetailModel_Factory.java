/*
 * Supplies VideoDiagnoseOrderDetailModel objects for Dagger: get relies on newInstance, which
 * creates a fresh model every time it runs.
 */
package com.calraria.video.mvp.m;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDiagnoseOrderDetailModel_Factory implements Factory<VideoDiagnoseOrderDetailModel> {
  @Override
  public VideoDiagnoseOrderDetailModel get() {
    return newInstance();
  }

  public static VideoDiagnoseOrderDetailModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoDiagnoseOrderDetailModel newInstance() {
    return new VideoDiagnoseOrderDetailModel();
  }

  // create returns this one stateless factory, built when the holder class is first initialized.
  private static final class InstanceHolder {
    private static final VideoDiagnoseOrderDetailModel_Factory INSTANCE = new VideoDiagnoseOrderDetailModel_Factory();
  }
}
