/*
 * Sale details screen: after the Hilt base class's onCreate, it turns on edge-to-edge drawing and
 * sets Compose content built from an ActivityContent bound to this activity.
 */
package com.welrotro.streamhub.presentation.screens.sales;

import app.sales.ui2.ActivityContent;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class SaleDetailsActivity extends Hilt_SaleDetailsActivity {
   public static final int $stable = 0;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Runs first so the base class sets up its saved-state holder before any content is created.
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      ActivityContent content = new ActivityContent(this, 1);
      ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(1060783562, true, content));
   }
}
