package com.brisazo.lucid.ui.screens.update_goals;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.t0_2;

/**
 * Base for UpdateGoalsActivity. The concrete class must be that type, because inject casts this to
 * it.
 */
public abstract class HiltUpdateGoalsActivity extends i.d_2 implements jj.b_2 {
    /**
     * Volatile so the unlocked null check in componentManagerInstance never sees a half-built
     * instance.
     */
    private volatile gj.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private gj.g_2 savedStateHandleHolder;

    public HiltUpdateGoalsActivity() {
        _initHiltInternal();
    }

    public jj.b_2 componentManager() {
        return componentManagerInstance();
    }

    public final gj.a_2 componentManagerInstance() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check inside the lock stops two threads from each creating one, so it
                // is built at most once.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public HiltUpdateGoalsActivity(int i10) {
        super(i10);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                HiltUpdateGoalsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // This only runs when the application implements jj.b_2. Otherwise the holder stays null,
        // which onDestroy allows for.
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
        // The flag makes repeat calls do nothing, so injection runs once per instance.
        if (!this.injected) {
            this.injected = true;
            ((UpdateGoalsActivityInjector) generatedComponent()).injectUpdateGoalsActivity((UpdateGoalsActivity) this);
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
            // Drops the extras so the holder keeps no reference after destroy.
            savedStateHandleHolder.a = null;
        }
    }
}
