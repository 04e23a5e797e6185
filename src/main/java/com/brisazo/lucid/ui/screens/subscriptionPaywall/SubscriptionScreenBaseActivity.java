package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * inject casts this to SubscriptionScreenActivity, so any other subclass fails on injection
 */
public abstract class SubscriptionScreenBaseActivity extends i.d_2 implements jj.b_2 {
    private gj.g_2 savedStateHandleHolder;
    /**
     * volatile lets the unlocked first check see a fully built manager
     */
    private volatile gj.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public SubscriptionScreenBaseActivity() {
        _initHiltInternal();
    }

    public jj.b_2 componentManager() {
        return componentManagerInternal();
    }

    public final gj.a_2 componentManagerInternal() {
        // checked again under the lock so concurrent callers create only one manager
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * this path must register the listener too, or injection never runs
     */
    public SubscriptionScreenBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // injection runs as soon as a context is attached
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                SubscriptionScreenBaseActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // skipped when the application is not a jj.b_2, leaving the holder null; onDestroy checks
        // for that
        if (getApplication() instanceof jj.b_2) {
            savedStateHandleHolder = componentManagerInternal()
                    .b();
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public gj.a_2 createComponentManager() {
        return new gj.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return fj.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // guard keeps a second context callback from injecting twice
        if (!injected) {
            injected = true;
            ((SubscriptionScreenInjector) generatedComponent())
                    .injectSubscriptionScreenActivity((SubscriptionScreenActivity) this);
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
        if (savedStateHandleHolder != null) {
            // cleared on destroy so the holder no longer keeps the creation extras
            savedStateHandleHolder.a = null;
        }
    }
}
