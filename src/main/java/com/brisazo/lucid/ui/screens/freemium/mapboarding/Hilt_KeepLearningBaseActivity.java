/*
 * Base activity that injects KeepLearning's members through Hilt and supplies Hilt's view-model
 * factory. Both constructors register a context-available listener that calls inject, and the
 * injected flag limits each instance to one injection. A lazily built ActivityComponentManager is
 * shared by generatedComponent, componentManager and the saved-state holder, which onCreate sets
 * up and onDestroy clears. inject casts this to KeepLearning, so any subclass must be a
 * KeepLearning.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/** Hilt base activity that injects {@link KeepLearning} as soon as a context is available. */
public abstract class Hilt_KeepLearningBaseActivity extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that passes the unlocked null check sees a fully constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the component call, so a second listener callback or a direct inject call does
     * nothing.
     */
    private boolean injected = false;

    public Hilt_KeepLearningBaseActivity() {
        _initHiltInternal();
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return activityComponentManager();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
        // Checked outside the lock so later calls skip synchronizing, and again inside it so two
        // racing first callers create only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_KeepLearningBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /** Stores the default view-model creation extras in the holder when it asks for them. */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Called only from activityComponentManager, while holding the lock and only when no manager
     * exists, so it runs once per instance; a subclass may override it.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's getActivityFactory, so view models created with
        // the default factory go through Hilt's activity-level factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((KeepLearningComponent) generatedComponent()).injectKeepLearning(
                    ((com.brisazo.lucid.ui.screens.freemium.mapboarding.KeepLearning) this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate; the holder stays null when the application isn't a dagger.hilt.internal.GeneratedComponentManagerHolder.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application isn't a dagger.hilt.internal.GeneratedComponentManagerHolder; clearing drops the stored extras.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
