/*
 * Binds LearningPathActivity to its Dagger Hilt activity component. Each constructor registers a
 * context-available listener that calls inject, which casts the component to
 * LearningPathActivityInjector and injects the concrete activity at most once per instance. The
 * component manager is built lazily under a lock and shared by componentManager and
 * generatedComponent. onCreate uses it to bind the saved-state holder, and onDestroy clears that
 * holder when one was bound.
 */
package com.brisazo.lucid.ui.screens.learning_paths;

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

/**
 * Base for LearningPathActivity, wiring it into its Hilt component. The concrete activity must
 * be that subclass, because inject() casts this to it.
 */
public abstract class Hilt_LearningPathActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_LearningPathActivity() {
        this._initHiltInternal();
    }

    public Hilt_LearningPathActivity(int contentLayoutId) {
        super(contentLayoutId);
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LearningPathActivity.this.inject();
            }
        });
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInstance();
    }

    /**
     * Double-checked locking on the volatile field: at most one manager is created even if two
     * threads race here, and later calls take no lock.
     */
    final public ActivityComponentManager componentManagerInstance() {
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
     * Public and non-final, so a subclass can supply another manager; in this class it is called
     * only from inside the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the application is a GeneratedComponentManager.
        // Otherwise it stays null, and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManagerInstance().getSavedStateHandleHolder();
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injection call, so a repeated context callback does nothing.
        if (!injected) {
            injected = true;
            ((LearningPathActivityInjector) generatedComponent()).injectLearningPathActivity((LearningPathActivity) this);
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
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
