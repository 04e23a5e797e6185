package com.brisazo.lucid.ui.screens.course.maps;

import android.content.Context;
import android.os.Bundle;

/**
 * Base for BadgeViewActivity only: inject() casts this to BadgeViewActivity, so any other subclass
 * fails with ClassCastException.
 */
public abstract class BadgeViewBaseActivity extends i.d_2 implements jj.b_2 {
    private final Object componentManagerLock = new Object();
    /**
     * volatile so a thread that skips the lock still sees a fully assigned reference.
     */
    private volatile gj.a_2 componentManager;
    /**
     * After the first call, later calls to inject() do nothing.
     */
    private boolean injected = false;
    private gj.g_2 savedStateHandleHolder;

    public BadgeViewBaseActivity() {
        // Both constructors register the listener, so injection happens whichever one is used.
        _initHiltInternal();
    }

    public BadgeViewBaseActivity(int contentLayoutId) {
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
        // When the application is not a jj.b_2, this is skipped and savedStateHandleHolder stays
        // null. onDestroy allows for that.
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
            // The flag is set before the injector call, so a nested inject() during injection
            // returns at once.
            this.injected = true;
            ((BadgeViewActivityInjector) generatedComponent()).injectBadgeViewActivity((BadgeViewActivity) this);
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
            // Drops the stored creation extras after destruction. The null check covers the case
            // where init was skipped.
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
                BadgeViewBaseActivity.this.inject();
            }
        });
    }
}
