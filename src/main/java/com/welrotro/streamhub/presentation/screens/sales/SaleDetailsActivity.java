package com.welrotro.streamhub.presentation.screens.sales;

import app.sales.ui2.ActivityContent;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import compose.ContentSetter;

import runtime.ComposableContent;

public final class SaleDetailsActivity extends Hilt_SaleDetailsActivity {
   public static final int $stable = 0;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // super.onCreate must come first so injection and the saved-state holder are ready before
      // content is set.
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      ActivityContent content = new ActivityContent(this, 1);
      ContentSetter.setContent(this, new ComposableContent(1060783562, content, true));
   }
}
