/*
 * Hooks a PaywallSimpleBlueActivity into a lazily built ActivityComponentManager, so the activity
 * is field-injected once its context becomes available. Either constructor registers the context
 * listener, which calls inject. inject casts the generated component to PaywallSimpleBlueComponent
 * and this to PaywallSimpleBlueActivity, so only that subclass can extend this class without a
 * ClassCastException. onCreate fetches the manager's SavedStateHandleHolder and onDestroy clears
 * it, while getDefaultViewModelProviderFactory wraps the platform factory with the one from
 * DefaultViewModelFactories.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class PaywallSimpleBlueBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so the component is asked to inject at most once per instance.
     */
    private boolean injected = false;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public PaywallSimpleBlueBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    public PaywallSimpleBlueBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs from this context-available callback rather than from the constructor, so
        // injected fields are usable only after the callback has fired.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                PaywallSimpleBlueBaseActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the application holds no generated component manager;
        // savedStateHandleHolder then stays null and onDestroy does not clear it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // When the holder reports itself invalid, it is given the activity's default
            // view-model creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The outer check avoids locking once the manager exists; the inner check, under the lock,
        // stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so a re-entrant call made during injection returns
        // without injecting twice.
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
        // Reads the field into a local and null-checks it, because initSavedStateHandleHolder may
        // have left it unset.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
