/*
 * Base for FeedbackActivity that ties Hilt member injection to the lifecycle. Both constructors
 * register a listener that runs inject(), which fetches the component from a lazily built
 * ActivityComponentManager, casts it to FeedbackActivityInjector and injects this activity at most
 * once. onCreate takes a SavedStateHandleHolder from the same manager and onDestroy clears it.
 */
package com.brisazo.lucid.ui.screens.suggest_a_book;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

// Base activity that injects FeedbackActivity's members once a context is available.
public abstract class HiltFeedbackActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in lazyComponentManager sees a fully published
     * manager written by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so a repeated context callback or an explicit inject() call
     * does nothing.
     */
    private boolean injected = false;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public HiltFeedbackActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltFeedbackActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Without a Hilt-generated application there is no holder to fetch, so the field stays
        // null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Only an invalid holder receives the default view-model creation extras here.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return lazyComponentManager();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The next line's cast requires this object to be a FeedbackActivity and the component
            // to implement FeedbackActivityInjector, else ClassCastException.
            this.injected = true;
            ((FeedbackActivityInjector) generatedComponent()).injectFeedbackActivity((FeedbackActivity) this);
        }
    }

    // Creates the component manager on first use, guarded by double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate; the holder comes from lazyComponentManager, which inject()
        // may already have created.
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

    public HiltFeedbackActivity(int layoutId) {
        // Registers the same listener as the no-argument constructor, so injection happens
        // whichever constructor is used.
        super(layoutId);
        _initHiltInternal();
    }
}
