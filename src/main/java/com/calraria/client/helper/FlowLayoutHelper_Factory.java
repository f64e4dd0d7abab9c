/*
 * Supplies FlowLayoutHelper through Dagger. The factory itself is one shared instance, created
 * lazily by the holder class, but every get call builds a new helper.
 */
package com.calraria.client.helper;

import dagger.internal.Factory;

public final class FlowLayoutHelper_Factory implements Factory<FlowLayoutHelper> {
  @Override
  public FlowLayoutHelper get() {
    return newInstance();
  }

  public static FlowLayoutHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlowLayoutHelper newInstance() {
    return new FlowLayoutHelper();
  }

  private static final class InstanceHolder {
    private static final FlowLayoutHelper_Factory INSTANCE = new FlowLayoutHelper_Factory();
  }
}
