package com.welrotro.streamhub;

/**
 * Injects the activity once it is notified.
 */
public final class ActivityInjectorListener implements d.b_2 {
  /**
   * The activity to inject when notified.
   */
  public final Hilt_MainActivity activity;

  public ActivityInjectorListener(final Hilt_MainActivity activity) {
    this.activity = activity;
  }

  /**
   * The argument is ignored; every notification injects the same activity again.
   */
  @Override
  public final void a(final androidx.activity.m_2 context) {
    activity.inject();
  }
}
