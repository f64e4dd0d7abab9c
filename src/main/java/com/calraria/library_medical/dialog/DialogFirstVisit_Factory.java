/*
 * Builds DialogFirstVisit objects that need no dependencies; get constructs a new dialog per call,
 * and create returns the single factory held in InstanceHolder.
 */
package com.calraria.library_medical.dialog;

import dagger.internal.Factory;

public final class DialogFirstVisit_Factory implements Factory<DialogFirstVisit> {
  @Override
  public DialogFirstVisit get() {
    return newInstance();
  }

  public static DialogFirstVisit_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogFirstVisit newInstance() {
    return new DialogFirstVisit();
  }

  /**
   * Class initialization of this holder runs once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final DialogFirstVisit_Factory INSTANCE = new DialogFirstVisit_Factory();
  }
}
