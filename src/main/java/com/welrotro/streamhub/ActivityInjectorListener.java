/*
 * Reacts to the activity's context becoming available by calling inject on the held
 * Hilt_MainActivity, so injection runs each time it is notified.
 */
package com.welrotro.streamhub;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once it is notified.
 */
public final class ActivityInjectorListener implements OnContextAvailableListener {
  public final Hilt_MainActivity activity;

  public ActivityInjectorListener(final Hilt_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(final Context context) {
    activity.inject();
  }
}
