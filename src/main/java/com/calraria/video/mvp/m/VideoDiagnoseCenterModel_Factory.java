/*
 * Dagger factory for VideoDiagnoseCenterModel: each get call goes through newInstance and returns
 * a newly constructed model.
 */
package com.calraria.video.mvp.m;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDiagnoseCenterModel_Factory implements Factory<VideoDiagnoseCenterModel> {
  @Override
  public VideoDiagnoseCenterModel get() {
    return newInstance();
  }

  public static VideoDiagnoseCenterModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoDiagnoseCenterModel newInstance() {
    return new VideoDiagnoseCenterModel();
  }

  // Holder idiom: INSTANCE is built when create first touches this class, then reused.
  private static final class InstanceHolder {
    private static final VideoDiagnoseCenterModel_Factory INSTANCE = new VideoDiagnoseCenterModel_Factory();
  }
}
