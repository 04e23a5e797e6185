package com.brisazo.lucid.ui.screens.course.maps;

import android.content.Context;
import android.os.Bundle;

/**
 * Base for MapsActivity only: inject() casts this to MapsActivity, so another subclass would throw
 * ClassCastException.
 */
public abstract class MapsBaseActivity extends i.d_2 implements jj.b_2 {
    private final Object componentManagerLock = new Object();
    /**
     * volatile so threads that skip the lock see a completely published reference.
     */
    private volatile gj.a_2 componentManager;
    /**
     * Makes inject() idempotent: after the first run it returns immediately.
     */
    private boolean injected = false;
    private gj.g_2 savedStateHandleHolder;

    public MapsBaseActivity() {
        // Each constructor installs the context listener, so injection happens whichever
        // constructor runs.
        _initHiltInternal();
    }

    public MapsBaseActivity(int contentLayoutId) {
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
        // Skipped when the application isn't a jj.b_2. savedStateHandleHolder then stays null, and
        // onDestroy handles that.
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
            // Set before calling the injector, so a re-entrant inject() returns without injecting
            // twice.
            this.injected = true;
            ((MapsActivityComponent) generatedComponent()).injectMapsActivity((MapsActivity) this);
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
            // Releases the stored creation extras once destroyed. The null check covers the
            // skipped-init path.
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
                MapsBaseActivity.this.inject();
            }
        });
    }
}
