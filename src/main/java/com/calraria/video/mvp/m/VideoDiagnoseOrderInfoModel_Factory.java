/*
 * Dagger factory for VideoDiagnoseOrderInfoModel, in which get calls newInstance and so returns a
 * newly constructed model each time.
 */
package com.calraria.video.mvp.m;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDiagnoseOrderInfoModel_Factory implements Factory<VideoDiagnoseOrderInfoModel> {
  @Override
  public VideoDiagnoseOrderInfoModel get() {
    return newInstance();
  }

  public static VideoDiagnoseOrderInfoModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoDiagnoseOrderInfoModel newInstance() {
    return new VideoDiagnoseOrderInfoModel();
  }

  // Holds the one stateless factory, created on first access through create and reused afterwards.
  private static final class InstanceHolder {
    private static final VideoDiagnoseOrderInfoModel_Factory INSTANCE = new VideoDiagnoseOrderInfoModel_Factory();
  }
}
