/*
 * Supplies CaseDetailModel objects for Dagger: get delegates to newInstance, which builds a fresh
 * model each call.
 */
package com.calraria.video.mvp.m;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseDetailModel_Factory implements Factory<CaseDetailModel> {
  @Override
  public CaseDetailModel get() {
    return newInstance();
  }

  public static CaseDetailModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaseDetailModel newInstance() {
    return new CaseDetailModel();
  }

  // The single factory is created the first time create reads this holder's field.
  private static final class InstanceHolder {
    private static final CaseDetailModel_Factory INSTANCE = new CaseDetailModel_Factory();
  }
}
