package com.calraria.client;

import androidx.annotation.CallSuper;

import com.calraria.baselibrary.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated
 * class. If using the Gradle plugin, this is swapped as the base class via bytecode
 * transformation.
 *
 * <p>Written by hand in the shape Hilt 2.28 generates. The application component is built on the
 * first generatedComponent() call; activities reach it through getApplication(), which is why the
 * application must implement GeneratedComponentManager.
 */
public abstract class Hilt_CalraRiaApplication extends BaseApplication implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerCalraRiaApplication_HiltComponents_ApplicationC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CalraRiaApplication.this))
          .build();
    }
  });

  protected final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // CalraRiaApplication extends Hilt_CalraRiaApplication
    ((CalraRiaApplication_GeneratedInjector) generatedComponent()).injectCalraRiaApplication(UnsafeCasts.<CalraRiaApplication>unsafeCast(this));
    super.onCreate();
  }
}
