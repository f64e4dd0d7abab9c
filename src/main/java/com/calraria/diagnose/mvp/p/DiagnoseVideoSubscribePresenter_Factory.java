/*
 * Supplies DiagnoseVideoSubscribePresenter objects to Dagger by building each one around a
 * DiagnoseVideoSubscribeModel taken from the held provider. Both the instance get() and the static
 * newInstance end in the same presenter constructor.
 */
package com.calraria.diagnose.mvp.p;

import com.calraria.diagnose.mvp.m.DiagnoseVideoSubscribeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnoseVideoSubscribePresenter_Factory implements Factory<DiagnoseVideoSubscribePresenter> {
  /**
   * Kept unresolved, so no model is obtained until get() runs.
   */
  private final Provider<DiagnoseVideoSubscribeModel> diagnoseVideoSubscribeModelProvider;

  public DiagnoseVideoSubscribePresenter_Factory(
      Provider<DiagnoseVideoSubscribeModel> diagnoseVideoSubscribeModelProvider) {
    this.diagnoseVideoSubscribeModelProvider = diagnoseVideoSubscribeModelProvider;
  }

  @Override
  public DiagnoseVideoSubscribePresenter get() {
    // Reads the provider again on every get() call rather than reusing a model captured at
    // construction.
    return newInstance(diagnoseVideoSubscribeModelProvider.get());
  }

  public static DiagnoseVideoSubscribePresenter_Factory create(
      Provider<DiagnoseVideoSubscribeModel> diagnoseVideoSubscribeModelProvider) {
    return new DiagnoseVideoSubscribePresenter_Factory(diagnoseVideoSubscribeModelProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a model.
   */
  public static DiagnoseVideoSubscribePresenter newInstance(
      DiagnoseVideoSubscribeModel diagnoseVideoSubscribeModel) {
    return new DiagnoseVideoSubscribePresenter(diagnoseVideoSubscribeModel);
  }
}
