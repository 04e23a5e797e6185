/*
 * Base class of UpdateGoalsActivity that hooks Hilt injection into the activity lifecycle. Each
 * constructor registers a context-available listener that calls inject. inject casts the component
 * to UpdateGoalsActivityInjector and passes this instance into it, cast to UpdateGoalsActivity.
 * The component comes from one ActivityComponentManager built lazily under a lock. onCreate then
 * takes that manager's SavedStateHandleHolder, and onDestroy clears it. ViewModels are built by
 * Hilt's activity factory, which wraps the default factory.
 */
package com.brisazo.lucid.ui.screens.update_goals;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltUpdateGoalsActivity extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManagerInstance never sees a half-published
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injection runs, so a second callback does nothing; if injection throws, it is not
     * retried.
     */
    private boolean injected = false;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public HiltUpdateGoalsActivity() {
        _initHiltInternal();
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return componentManagerInstance();
    }

    /**
     * Double-checked locking: the first check skips the lock once the manager exists, and the
     * second stops two threads that both saw null from each building a manager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public HiltUpdateGoalsActivity(int i10) {
        super(i10);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ComponentActivity fires this listener inside its onCreate, before super.onCreate
        // returns, so injection happens before initSavedStateHandleHolder.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltUpdateGoalsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // This only runs when the application implements dagger.hilt.internal.GeneratedComponentManagerHolder. Otherwise the holder stays null,
        // which onDestroy allows for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = componentManagerInstance().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given this activity's default ViewModel creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((UpdateGoalsActivityInjector) generatedComponent()).injectUpdateGoalsActivity((UpdateGoalsActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which time inject has already been called through the
        // context-available listener.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
