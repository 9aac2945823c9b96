/*
 * Keeps one component manager for the application's whole life, and generatedComponent delegates
 * to it. hiltInternalInject casts the result to MainApplicationInjector and this to
 * MainApplication, and a flag makes the injection happen once.
 */
package com.welrotro.streamhub;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds the singleton component and injects the application before its own onCreate runs.
 */
public abstract class Hilt_MainApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * Created with the instance, so componentManager() never returns null.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ApplicationComponentCreator(this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set first, so a second call does nothing, even after a failed injection.
      injected = true;
      ((MainApplicationInjector) generatedComponent()).injectMainApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
    }
  }
}
