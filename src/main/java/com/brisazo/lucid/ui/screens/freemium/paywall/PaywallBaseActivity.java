/*
 * Wires Hilt injection into PaywallActivity. Each constructor registers a context-available
 * listener, which ComponentActivity dispatches from its own onCreate, so inject runs during
 * super.onCreate, before initSavedStateHandleHolder. inject asks the lazily built
 * ActivityComponentManager for its component and casts it to PaywallActivity_GeneratedInjector; it
 * also casts this to PaywallActivity, so any subclass other than PaywallActivity fails there.
 * onCreate sets up the SavedStateHandleHolder, and onDestroy clears it.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class PaywallBaseActivity extends androidx.appcompat.app.AppCompatActivity
implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in getComponentManager publishes a fully constructed
     * manager to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject idempotent: only the first call reaches the component.
     */
    private boolean injected = false;
    /**
     * Stays null until initSavedStateHandleHolder runs under an application that meets its check.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public PaywallBaseActivity() {
        this._initHiltInternal();
    }

    public PaywallBaseActivity(int n) {
        super(n);
        this._initHiltInternal();
    }

    /**
     * Registering in the constructor ensures injection is scheduled before any lifecycle callback
     * can read the injected fields.
     */
    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                PaywallBaseActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application also implements dagger.hilt.internal.GeneratedComponentManagerHolder. Otherwise
        // savedStateHandleHolder stays null, which onDestroy allows for.
        if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid, so a holder that is
            // already set up keeps its existing extras.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        return this.getComponentManager();
    }

    /**
     * Overridable factory; getComponentManager calls it at most once per activity.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The outer null check skips the lock on the fast path; the inner one stops two threads
        // that both saw null from each creating a manager.
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories as the delegate, so view model
        // creation goes through Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the call, so a repeated or re-entrant inject returns at once,
            // even if the first injection throws.
            this.injected = true;
            ((PaywallActivity_GeneratedInjector)this.generatedComponent()).injectPaywallActivity((PaywallActivity)this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // By this point the listener has already run inject inside super.onCreate.
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Clearing after super.onDestroy releases the holder's state only once the activity's
            // own teardown has finished.
            holder.clear();
        }
    }
}
