/*
 * Supplies VideoDiagnoseOrderModel objects to Dagger, with get delegating to newInstance for a
 * fresh model per request.
 */
package com.calraria.video.mvp.m;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDiagnoseOrderModel_Factory implements Factory<VideoDiagnoseOrderModel> {
  @Override
  public VideoDiagnoseOrderModel get() {
    return newInstance();
  }

  public static VideoDiagnoseOrderModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoDiagnoseOrderModel newInstance() {
    return new VideoDiagnoseOrderModel();
  }

  // The JVM initializes this holder once, when create first reads INSTANCE, giving a single shared
  // factory.
  private static final class InstanceHolder {
    private static final VideoDiagnoseOrderModel_Factory INSTANCE = new VideoDiagnoseOrderModel_Factory();
  }
}
