/*
 * Base activity that wires Hilt member injection into WeeklyCourseActivity. Each constructor
 * registers a context-available listener that calls inject, and inject asks the lazily built
 * ActivityComponentManager's component, viewed as UserResponsesApi, to inject the activity once.
 * onCreate fetches the saved-state-handle holder from the same manager, and onDestroy clears it.
 * View models are created through Hilt's activity factory, which wraps the default one.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class WeeklyBaseActivity extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile lets a thread that sees a non-null manager outside the lock also see it fully
     * built.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before the injection call, so a repeated context-available dispatch does not inject a
     * second time.
     */
    private boolean injected;

    public WeeklyBaseActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    /**
     * Both constructors set up the same lock and listener; only this one passes a content layout
     * id to ComponentActivity.
     */
    public WeeklyBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Each constructor registers this listener once; it defers injection to inject, which runs
        // only once because of the injected flag.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                WeeklyBaseActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // If the application does not implement GeneratedComponentManagerHolder, savedStateHandleHolder stays null;
        // onDestroy checks for that.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = activityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Creation extras are stored only when holder.isInvalid() returns true.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return activityComponentManager();
    }

    // Lazily creates the component manager using double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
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
     * Public and non-final, so a subclass can supply its own manager; activityComponentManager
     * calls it at most once per activity.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory into Hilt's activity factory, which wraps it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The cast below assumes the activity is a WeeklyCourseActivity; any other subclass throws
        // ClassCastException here.
        if (!this.injected) {
            this.injected = true;
            ((UserResponsesApi) generatedComponent()).injectWeeklyCourseActivity((WeeklyCourseActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is read after super.onCreate; until this point savedStateHandleHolder is
        // null.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is copied to a local, and the holder is cleared on destroy so the holder keeps no
        // creation extras past the activity's life.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
