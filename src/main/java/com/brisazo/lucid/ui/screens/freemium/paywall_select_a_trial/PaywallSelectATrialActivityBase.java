/*
 * Base activity that wires PaywallSelectATrialActivity into Hilt. It builds an
 * ActivityComponentManager lazily and injects the subclass's members once, when the context
 * becomes available. It also routes default ViewModel creation through Hilt's activity factory and
 * keeps a SavedStateHandleHolder tied to the activity's lifetime. Injection runs inside
 * super.onCreate, before initSavedStateHandleHolder, and the holder is cleared in onDestroy.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class PaywallSelectATrialActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock;
    /**
     * Volatile, so a thread that sees a non-null value at componentManagerLazy's unsynchronized
     * first check also sees the fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Guards inject so the subclass receives its dependencies at most once per instance.
     */
    private boolean injected;

    public PaywallSelectATrialActivityBase() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    public PaywallSelectATrialActivityBase(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering in the constructor makes inject run when ComponentActivity dispatches
        // context availability during its onCreate, so the fields are set before this class's
        // onCreate continues past super.onCreate.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set only when the application implements dagger.hilt.internal.GeneratedComponentManagerHolder; otherwise it stays null,
        // which onDestroy allows for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentManagerLazy().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Only an invalid holder gets the default ViewModel creation extras, and a valid one
            // keeps what it already has.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerLazy().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        return componentManagerLazy();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's factory to Hilt's DefaultViewModelFactories, which returns the
        // factory this activity uses for ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The generated component must implement PaywallSelectATrialActivityInjector and this
        // object must be a PaywallSelectATrialActivity, otherwise the casts below throw
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((PaywallSelectATrialActivityInjector) generatedComponent()).injectPaywallSelectATrialActivity(
                (PaywallSelectATrialActivity) this);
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
        // Releases what initSavedStateHandleHolder stored in holder's extras; the null check covers an
        // application that is not a dagger.hilt.internal.GeneratedComponentManagerHolder.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    // Creates the component manager once, using double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerLazy() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
