/*
 * Wires Hilt injection into NotificationPrompt. Each constructor registers a listener, so inject
 * runs once the activity gains a context. One ActivityComponentManager, created on first demand,
 * supplies both the generated component used for injection and the SavedStateHandleHolder that
 * onCreate stores and onDestroy clears. View models from the default factory come through Hilt's
 * activity factory, with the superclass factory handed to it.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import android.content.Context;
import android.os.Bundle;

public abstract class NotificationPromptBaseActivity extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * One-way latch: the first inject call sets it, and every later call is skipped.
     */
    private boolean injected = false;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public NotificationPromptBaseActivity() {
        // The listener is added here, before the activity can receive a context.
        _initHiltInternal();
    }

    public NotificationPromptBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    // Created lazily with double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Lock-free check for the common case; volatile guarantees that a manager set by another
        // thread is seen.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The re-check under the lock means only one of two racing threads creates the
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final void initSavedStateHandleHolder() {
        // If the application is not a dagger.hilt.internal.GeneratedComponentManagerHolder, this does nothing and savedStateHandleHolder stays
        // null. onDestroy tolerates that.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // A valid holder is left untouched; only an invalid one receives the default creation
            // extras.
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
        // The superclass factory is passed into Hilt's activity factory rather than being
        // discarded.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The latch is set before the injection call. The casts need the component to be a
        // NotificationPromptInjector and this instance a NotificationPrompt, or ClassCastException
        // is thrown.
        if (!this.injected) {
            this.injected = true;
            ((NotificationPromptInjector) generatedComponent()).injectNotificationPrompt((NotificationPrompt) this);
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
        // The field is copied to a local once, and that copy is checked for null and then cleared.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    // Injects as soon as a context is available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The Context is unused; inject gets everything through this activity.
                NotificationPromptBaseActivity.this.inject();
            }
        });
    }
}
