package com.welrotro.streamhub;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Creates the singleton component for the application.
 */
public final class ApplicationComponentCreator implements ComponentSupplier {
  /**
   * Held so that a singleton component can be built for it on request.
   */
  public final Hilt_MainApplication application;

  public ApplicationComponentCreator(final Hilt_MainApplication application) {
    this.application = application;
  }

  @Override
  public final Object get() {
    // A new singleton component is built on every call, wrapping the application in an ApplicationContextModule.
    return new DaggerMainApplication_HiltComponents_SingletonC.SingletonCImpl(new ApplicationContextModule(application));
  }
}
