/*
 * Base activity that wires dependency injection into MainActivity. Construction registers a
 * listener that injects on first context, through the activity component supplied by a lazily
 * created manager. onCreate then binds the saved-state holder, and onDestroy releases it. The view
 * model factory is wrapped so that Hilt view models resolve from the same component.
 */
package com.welrotro.streamhub;


import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Objects;

public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Created at most once, on the first call to componentManager(). Injection, generatedComponent
     * and the saved-state holder all share it.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stays null when the application does not host Hilt components; onDestroy checks for that.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    /**
     * Every constructor must run _initHiltInternal, or the activity would never be injected.
     */
    public Hilt_MainActivity() {
        super();
        this._initHiltInternal();
    }

    @SuppressWarnings("nullness")
    public Hilt_MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }


    /**
     * Both constructors register injection as a context-available listener, so it runs during
     * super.onCreate, before subclass code uses injected fields.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new ActivityInjectorListener(this)
        );
    }

    /**
     * Only applies when the application hosts Hilt components. Extras are filled only if still
     * null, so values set earlier are kept.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid())
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Final, so subclasses cannot swap the component that injection casts to MainActivityInjector.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Public and not final, so a subclass may return another manager; componentManager() calls it
     * once.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked locking. The volatile field makes sure other threads see a fully built
     * manager, and the lock makes sure only one manager is ever created.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The flag keeps injection to at most once, even if the listener fires again.
     */
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so an injection that throws is not retried.
            injected = true;
            ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    /**
     * Wraps the default factory so Hilt view models get their dependencies. requireNonNull throws
     * if super returns null.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is read first because the Hilt factory falls back to it for view models
        // it does not provide.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultFactory));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      // Context-available listeners, and with them injection, run inside super.onCreate, so the
      // holder is set up after them.
      super.onCreate(savedInstanceState);
      initSavedStateHandleHolder();
    }

    /**
     * Drops the extras after destruction so the holder no longer references this activity's
     * creation extras.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
