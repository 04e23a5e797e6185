/*
 * Hilt plumbing for ExperienceActivity on top of ComponentActivity. Both constructors register a
 * listener for when a context becomes available. That listener calls inject(), which runs at most
 * once and passes this activity, cast to ExperienceActivity, to the generated component. A single
 * ActivityComponentManager is built lazily and backs generatedComponent, componentManager and the
 * saved-state holder. The holder is fetched after super.onCreate and cleared after
 * super.onDestroy.
 */
package com.brisazo.lucid.ui.screens.experience;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class ExperienceBaseActivity extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Lock object used only around the lazy creation in getComponentManager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Flipped to true before injection starts, so repeated listener calls do nothing.
     */
    private boolean injected = false;

    public ExperienceBaseActivity() {
        _initHiltInternal();
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    // Lazily creates the component manager with double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The first check runs without the lock; volatile makes a set value safe to read here, and
        // the inner check keeps creation to one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ExperienceBaseActivity(int contentLayoutId) {
        // Passes the layout id to ComponentActivity, then registers the same injection listener as
        // the no-argument constructor.
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ExperienceBaseActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped unless the application implements GeneratedComponentManagerHolder; the holder then stays null and
        // onDestroy does nothing.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are stored only when holder.isInvalid() returns true.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Called once per activity by getComponentManager; an override changes which manager every
     * other method uses.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the superclass factory and wraps it as the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Set before the component call; the cast of this that follows throws ClassCastException
        // if the activity is not an ExperienceActivity.
        this.injected = true;
        ((ExperienceActivityComponent) generatedComponent()).injectExperienceActivity((ExperienceActivity) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, where ComponentActivity has already fired the
        // context-available listener, so injection is done.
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
