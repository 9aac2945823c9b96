/*
 * Collects the singleton, activity-retained, activity and fragment components at construction and
 * a View through view(), then build() passes all five to a new ViewWithFragmentCImpl. The builder
 * stays mutable: a later view call replaces the stored View. Each build call creates another
 * component from whatever View is held at that moment.
 */
package com.welrotro.streamhub;

import android.view.View;

import dagger.internal.Preconditions;

/**
 * Builds the component for a view that lives inside a fragment; {@link #view} must be set first.
 */
public final class ViewWithFragmentComponentBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
  public final DaggerMainApplication_HiltComponents_SingletonC.SingletonCImpl singletonComponent;

  public final DaggerMainApplication_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedComponent;

  public final DaggerMainApplication_HiltComponents_SingletonC.ActivityCImpl activityComponent;

  public final DaggerMainApplication_HiltComponents_SingletonC.FragmentCImpl fragmentComponent;

  /**
   * Stays null until view is called; nothing else assigns it.
   */
  public View view;

  public ViewWithFragmentComponentBuilder(DaggerMainApplication_HiltComponents_SingletonC.SingletonCImpl singletonComponent,
      DaggerMainApplication_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedComponent,
      DaggerMainApplication_HiltComponents_SingletonC.ActivityCImpl activityComponent,
      DaggerMainApplication_HiltComponents_SingletonC.FragmentCImpl fragmentComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    // A null argument is rejected here, so once set the field never holds null; returning this
    // allows view(v).build() chaining.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public final MainApplication_HiltComponents.ViewWithFragmentC build() {
    // Fails when view was never called, rather than passing a null View into the component.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerMainApplication_HiltComponents_SingletonC.ViewWithFragmentCImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
  }
}
