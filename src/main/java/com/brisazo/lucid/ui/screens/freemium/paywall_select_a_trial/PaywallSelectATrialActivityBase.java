package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * inject() casts this to PaywallSelectATrialActivity, so any other subclass throws
 * ClassCastException once a context becomes available.
 */
public abstract class PaywallSelectATrialActivityBase extends i.d_2 implements jj.b_2 {
    private gj.g_2 savedStateHandleHolder;
    private final Object componentManagerLock;
    private volatile gj.a_2 componentManager;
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
        // The injected flag in inject() makes repeated context callbacks a no-op after the first.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set only when the application implements jj.b_2; otherwise it stays null,
        // which onDestroy allows for.
        if (getApplication() instanceof jj.b_2) {
            gj.g_2 holder = componentManagerLazy().b();
            this.savedStateHandleHolder = holder;
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerLazy().generatedComponent();
    }

    public jj.b_2 componentManager() {
        return componentManagerLazy();
    }

    public gj.a_2 createComponentManager() {
        return new gj.a_2(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return fj.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PaywallSelectATrialActivityInjector) generatedComponent()).injectPaywallSelectATrialActivity(
                (PaywallSelectATrialActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first, so the holder is set up only after the base activity has
        // handled the bundle.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what initSavedStateHandleHolder stored in holder.a; the null check covers an
        // application that is not a jj.b_2.
        gj.g_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }

    // Creates the component manager once, using double-checked locking.
    public final gj.a_2 componentManagerLazy() {
        // componentManager is volatile, which the unlocked first read relies on to see a fully
        // built manager.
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
