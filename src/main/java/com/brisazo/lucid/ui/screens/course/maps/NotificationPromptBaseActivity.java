package com.brisazo.lucid.ui.screens.course.maps;

import android.content.Context;
import android.os.Bundle;

/**
 * Base for NotificationPrompt only: inject() casts this to NotificationPrompt, so any other
 * subclass throws ClassCastException.
 */
public abstract class NotificationPromptBaseActivity extends i.d_2 implements jj.b_2 {
    private final Object componentManagerLock = new Object();
    /**
     * volatile so a reader that bypasses the lock never sees a partly published reference.
     */
    private volatile gj.a_2 componentManager;
    /**
     * Ensures injection runs once: after the first call, inject() returns without doing anything.
     */
    private boolean injected = false;
    private gj.g_2 savedStateHandleHolder;

    public NotificationPromptBaseActivity() {
        // Both constructors add the context listener, so injection happens regardless of which
        // constructor is used.
        _initHiltInternal();
    }

    public NotificationPromptBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    // Created lazily with double-checked locking.
    public final gj.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final void initSavedStateHandleHolder() {
        // If the application is not a jj.b_2, this does nothing and savedStateHandleHolder stays
        // null. onDestroy tolerates that.
        if (getApplication() instanceof jj.b_2) {
            gj.g_2 holder = getComponentManager().b();
            this.savedStateHandleHolder = holder;
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public gj.a_2 createComponentManager() {
        return new gj.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.t0_2.b_2 getDefaultViewModelProviderFactory() {
        return fj.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag flips before injection, so a nested inject() call during injection returns
            // straight away.
            this.injected = true;
            ((NotificationPromptInjector) generatedComponent()).injectNotificationPrompt((NotificationPrompt) this);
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
        gj.g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Clears the held creation extras after destruction. The null check covers the case
            // where init never ran.
            savedStateHandleHolder.a = null;
        }
    }

    public jj.b_2 componentManager() {
        return getComponentManager();
    }

    // Injects as soon as a context is available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public final void onContextAvailable(Context context) {
                NotificationPromptBaseActivity.this.inject();
            }
        });
    }
}
