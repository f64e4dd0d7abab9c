/*
 * Produces VideoDiagnoseHyListModel objects for Dagger: each get call forwards to newInstance for
 * a new model.
 */
package com.calraria.video.mvp.m;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDiagnoseHyListModel_Factory implements Factory<VideoDiagnoseHyListModel> {
  @Override
  public VideoDiagnoseHyListModel get() {
    return newInstance();
  }

  public static VideoDiagnoseHyListModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoDiagnoseHyListModel newInstance() {
    return new VideoDiagnoseHyListModel();
  }

  // Class initialization makes this the single factory that every create call returns.
  private static final class InstanceHolder {
    private static final VideoDiagnoseHyListModel_Factory INSTANCE = new VideoDiagnoseHyListModel_Factory();
  }
}
