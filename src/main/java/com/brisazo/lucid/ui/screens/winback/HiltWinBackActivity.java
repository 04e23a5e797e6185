package com.brisazo.lucid.ui.screens.winback;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.t0_2;

/**
 * Base for WinBackActivity. The concrete class must be that type, because inject casts this to it.
 */
public abstract class HiltWinBackActivity extends i.d_2 implements jj.b_2 {
    /**
     * Volatile so a thread reading it outside the lock never sees a partly constructed instance.
     */
    private volatile gj.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private gj.g_2 savedStateHandleHolder;

    public HiltWinBackActivity() {
        _initHiltInternal();
    }

    public jj.b_2 componentManager() {
        return componentManagerInstance();
    }

    public final gj.a_2 componentManagerInstance() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Re-checked under the lock so concurrent first callers cannot each create one.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }


    public HiltWinBackActivity(int i10) {
        super(i10);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                HiltWinBackActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped unless the application implements jj.b_2. The holder then stays null, which is
        // why onDestroy checks it.
        if (getApplication() instanceof jj.b_2) {
            gj.g_2 savedStateHandleHolder = componentManagerInstance().b();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }


    public gj.a_2 createComponentManager() {
        return new gj.a_2(this);
    }


    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }


    @Override
    public t0_2.b_2 getDefaultViewModelProviderFactory() {
        return fj.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }


    public void inject() {
        // Set before injecting so any later call returns at once, and injection happens once.
        if (!this.injected) {
            this.injected = true;
            ((WinBackActivityInjector) generatedComponent()).injectWinBackActivity((WinBackActivity) this);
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
            // Clears the extras so nothing is retained past destroy.
            savedStateHandleHolder.a = null;
        }
    }
}
