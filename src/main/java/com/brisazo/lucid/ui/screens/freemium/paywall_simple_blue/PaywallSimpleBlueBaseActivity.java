package com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity whose fields are set once, through the generated component, as soon as a context
 * is available.
 */
public abstract class PaywallSimpleBlueBaseActivity extends i.d_2 implements jj.b_2 {
    private volatile gj.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private gj.g_2 savedStateHandleHolder;

    public PaywallSimpleBlueBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    public PaywallSimpleBlueBaseActivity() {
        _initHiltInternal();
    }

    /**
     * Called from both constructors so the listener is always registered, and injection runs when
     * the context becomes available, before subclass code uses the injected fields.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                PaywallSimpleBlueBaseActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // This runs only when the application exposes a component. Otherwise the holder stays null
        // and onDestroy has nothing to clear.
        if (getApplication() instanceof jj.b_2) {
            gj.g_2 holder = getComponentManager().b();
            this.savedStateHandleHolder = holder;
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public jj.b_2 componentManager() {
        return getComponentManager();
    }

    public final gj.a_2 getComponentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and at most one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public gj.a_2 createComponentManager() {
        return new gj.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return fj.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag turns repeated calls into no-ops, so members are injected once per instance.
        if (!this.injected) {
            this.injected = true;
            ((PaywallSimpleBlueComponent) generatedComponent()).injectPaywallSimpleBlueActivity((PaywallSimpleBlueActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the creation extras so the holder does not keep them after destroy.
        gj.g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
