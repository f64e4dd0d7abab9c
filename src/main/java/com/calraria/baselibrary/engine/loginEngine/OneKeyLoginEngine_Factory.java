/*
 * Dagger factory for OneKeyLoginEngine: get() and newInstance() each build a new engine with its
 * no-argument constructor, while create() always returns the single factory kept in
 * InstanceHolder, which the JVM initializes on first use.
 */
package com.calraria.baselibrary.engine.loginEngine;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OneKeyLoginEngine_Factory implements Factory<OneKeyLoginEngine> {
  @Override
  public OneKeyLoginEngine get() {
    return newInstance();
  }

  public static OneKeyLoginEngine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OneKeyLoginEngine newInstance() {
    return new OneKeyLoginEngine();
  }

  private static final class InstanceHolder {
    private static final OneKeyLoginEngine_Factory INSTANCE = new OneKeyLoginEngine_Factory();
  }
}
