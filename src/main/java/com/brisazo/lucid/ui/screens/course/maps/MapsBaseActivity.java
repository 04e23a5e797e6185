/*
 * Brings Hilt injection to MapsActivity. Each constructor registers a listener that calls inject
 * once a context exists. inject and onCreate both use one lazily built ActivityComponentManager:
 * the first for the generated component, the second for the SavedStateHandleHolder that onDestroy
 * later clears. View models from the default factory come through Hilt's activity factory, which
 * wraps the superclass factory.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import android.content.Context;
import android.os.Bundle;

public abstract class MapsBaseActivity extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Becomes true on the first inject call and never resets, so later calls do nothing.
     */
    private boolean injected = false;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public MapsBaseActivity() {
        // The listener is registered in the constructor, before the activity can receive any
        // context.
        _initHiltInternal();
    }

    public MapsBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    // Created lazily with double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Fast path with no lock once the manager exists; volatile makes a manager set on one
        // thread visible on the others.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check inside the lock keeps racing threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final void initSavedStateHandleHolder() {
        // Skipped when the application isn't a dagger.hilt.internal.GeneratedComponentManagerHolder. savedStateHandleHolder then stays null, and
        // onDestroy handles that.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Creation extras are handed over only when the holder reports invalid.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag flips first. The casts need a component that implements
            // MapsActivityComponent and an instance that is a MapsActivity, or they throw
            // ClassCastException.
            this.injected = true;
            ((MapsActivityComponent) generatedComponent()).injectMapsActivity((MapsActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The local copy means the field is read once for both the check and clear.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Returns the same manager as getComponentManager, typed as GeneratedComponentManager.
        return getComponentManager();
    }

    // Injects as soon as a context is available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The supplied Context is ignored; injection uses the component owned by this
                // activity.
                MapsBaseActivity.this.inject();
            }
        });
    }
}
