/*
 * Supplies LiveListAdapter instances for Dagger: every get() builds a fresh adapter through
 * newInstance(), while create() always returns the one factory kept in a lazily loaded holder
 * class.
 */
package com.calraria.medical_live.adapter;

import dagger.internal.Factory;

public final class LiveListAdapter_Factory implements Factory<LiveListAdapter> {
  @Override
  public LiveListAdapter get() {
    return newInstance();
  }

  public static LiveListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveListAdapter newInstance() {
    return new LiveListAdapter();
  }

  private static final class InstanceHolder {
    private static final LiveListAdapter_Factory INSTANCE = new LiveListAdapter_Factory();
  }
}
