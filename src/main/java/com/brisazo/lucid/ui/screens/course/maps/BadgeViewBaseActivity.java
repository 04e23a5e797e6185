/*
 * Wires Hilt dependency injection into BadgeViewActivity. Both constructors register a
 * context-available listener, so inject runs once the activity has a context. The injection goes
 * through an ActivityComponentManager that getComponentManager builds on first use. onCreate takes
 * the SavedStateHandleHolder from that same manager and onDestroy clears it, so the holder lives
 * as long as this activity. The default view-model factory goes through Hilt's activity factory,
 * which is given the superclass factory.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import android.content.Context;
import android.os.Bundle;

public abstract class BadgeViewBaseActivity extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Guards inject so the injection runs at most once per instance.
     */
    private boolean injected = false;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public BadgeViewBaseActivity() {
        _initHiltInternal();
    }

    public BadgeViewBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    // Created lazily with double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The unlocked first check skips synchronization once the manager exists; the field is
        // volatile, so a manager set by one thread is visible to the others.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock so that two threads that both saw null don't build
                // two managers.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final void initSavedStateHandleHolder() {
        // When the application is not a dagger.hilt.internal.GeneratedComponentManagerHolder, this is skipped and savedStateHandleHolder stays
        // null. onDestroy allows for that.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Only a holder that reports invalid gets the activity's default view-model creation
            // extras; a valid one is left alone.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Overridable factory; because of the double check, getComponentManager calls it at most once
     * per instance.
     */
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
        // The flag is set before the call. The casts require the component to implement the
        // injector and this object to be a BadgeViewActivity, or a ClassCastException is thrown.
        if (!this.injected) {
            this.injected = true;
            ((BadgeViewActivityInjector) generatedComponent()).injectBadgeViewActivity((BadgeViewActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // The field is read once into a local, and that local is used for both the null check and
        // clear.
        super.onDestroy();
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
                // The Context argument is not used; inject reaches the component through this
                // activity.
                BadgeViewBaseActivity.this.inject();
            }
        });
    }
}
