/*
 * Base activity that sets up dependency injection for ManageSubscriptionActivity. Each constructor
 * registers a context-available listener that calls inject once. inject asks the lazily built
 * ActivityComponentManager for the generated component and has it inject the activity. After
 * super.onCreate the activity fetches a saved-state holder from the same manager, and onDestroy
 * clears it.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltManageSubscriptionActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock and read without it; volatile makes the fully built
     * manager visible to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected;

    public HiltManageSubscriptionActivity() {
        componentManagerLock = new Object();
        injected = false;
        _initHiltInternal();
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    public final ActivityComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so that two threads which both saw null build only
                // one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    public HiltManageSubscriptionActivity(int layoutResId) {
        super(layoutResId);
        componentManagerLock = new Object();
        injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Fires while ComponentActivity's onCreate runs, so injection is done before
                // initSavedStateHandleHolder is called.
                HiltManageSubscriptionActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the application is not a component holder; the holder then stays null,
        // which onDestroy checks for.
        if (this.getApplication() instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder holder = this.componentManagerInternal().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the activity's default view-model creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes repeated calls no-ops. The cast requires the runtime object to be a
        // ManageSubscriptionActivity, or it throws ClassCastException.
        if (!injected) {
            injected = true;
            ((ManageSubscriptionInjector) this.generatedComponent()).injectManageSubscriptionActivity((ManageSubscriptionActivity) this);
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }

    }
}
