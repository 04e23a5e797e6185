package com.brisazo.lucid.ui.screens.end_chapter.simplified;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for SimplifiedGoalActivity only: inject() casts this to that class, so any other subclass
 * fails with ClassCastException.
 */
public abstract class SimplifiedGoalBaseActivity extends i.d_2 implements jj.b_2 {
    /**
     * Volatile so the double-checked read below never sees a partly built manager from another
     * thread.
     */
    private volatile gj.a_2 componentManager;
    private gj.g_2 savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public SimplifiedGoalBaseActivity() {
        _initHiltInternal();
    }

    public jj.b_2 componentManager() {
        return getComponentManager();
    }

    // Lazily creates the component manager with double-checked locking.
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

    public SimplifiedGoalBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered from both constructors, so injection is set up whichever constructor runs.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                SimplifiedGoalBaseActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped unless the application implements jj.b_2; the holder then stays null and
        // onDestroy does nothing.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return fj.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Flag set before injecting, so a repeated context callback returns early instead of
        // injecting twice.
        this.injected = true;
        ((SimplifiedGoalActivityComponent) generatedComponent()).injectSimplifiedGoalActivity((SimplifiedGoalActivity) this);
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
            // Drops the stored extras so the holder keeps nothing from this destroyed activity.
            savedStateHandleHolder.a = null;
        }
    }
}
