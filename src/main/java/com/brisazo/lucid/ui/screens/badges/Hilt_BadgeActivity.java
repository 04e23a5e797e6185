/*
 * Abstract activity base that wires Hilt injection into BadgeActivity. Both constructors add a
 * listener that calls inject() once the context exists, and inject() fetches the lazily created
 * activity component and injects the concrete subclass a single time. After super.onCreate a
 * saved-state holder is attached, onDestroy clears it, and the ViewModel factory is routed through
 * Hilt.
 */
package com.brisazo.lucid.ui.screens.badges;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_BadgeActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    /**
     * Lazily created by componentManagerInstance; volatile so an unlocked read never sees a
     * half-built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped before injection so repeated inject() calls inject at most once.
     */
    private boolean injected = false;

    /**
     * Remains null if the application is not a GeneratedComponentManager.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_BadgeActivity() {
        this._initHiltInternal();
    }

    public Hilt_BadgeActivity(int contentLayoutId) {
        super(contentLayoutId);
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Runs during ComponentActivity.onCreate, so injection finishes before the holder set-up
        // that follows super.onCreate.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BadgeActivity.this.inject();
            }
        });
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInstance();
    }

    final public ActivityComponentManager componentManagerInstance() {
        // The first null test avoids locking after creation, and the second, under the lock, keeps
        // two racing threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable factory for the manager, reached at most once per activity through
     * componentManagerInstance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManagerInstance().getSavedStateHandleHolder();
            // Only an invalid holder receives the default creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    final public Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt handles the ViewModels it provides, with the superclass factory handed in as the
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Needs the component to be a BadgeActivityInjector and this object a BadgeActivity,
        // otherwise the casts throw.
        if (!injected) {
            injected = true;
            ((BadgeActivityInjector) generatedComponent()).injectBadgeActivity((BadgeActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the clear when onCreate left the holder unset.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
