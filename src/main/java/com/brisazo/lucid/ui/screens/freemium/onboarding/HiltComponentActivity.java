package com.brisazo.lucid.ui.screens.freemium.onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Injection is wired in the constructor and driven by componentManagerInternal(); subclasses only
 * need to call one of the two constructors.
 */
public abstract class HiltComponentActivity extends i.d_2 implements jj.b_2 {
    private volatile gj.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private gj.g_2 savedStateHandleHolder;
    
    private boolean injected = false;

    public HiltComponentActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Both constructors register this, so injection is triggered from the context-available
        // callback rather than from the constructor.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // The holder is only set up when the application implements jj.b_2; otherwise it stays
        // null, which is why onDestroy checks for null.
        if (getApplication() instanceof jj.b_2) {
            savedStateHandleHolder = componentManagerInternal().b();
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return fj.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Drops the creation extras so the holder no longer keeps them once the activity is
            // destroyed.
            savedStateHandleHolder.a = null;
        }
    }

    public jj.b_2 componentManager() {
        return componentManagerInternal();
    }

    /**
     * Double-checked locking: the volatile field makes a manager built on one thread visible to
     * others, and the lock means createComponentManager runs at most once.
     */
    public final gj.a_2 componentManagerInternal() {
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
     * Creates the component manager for this activity.
     */
    public gj.a_2 createComponentManager() {
        return new gj.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public HiltComponentActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    public void inject() {
        // The flag makes a second call a no-op, so members are injected only once per instance.
        if (!injected) {
            injected = true;
            ((OnboardingFreemiumComponent) generatedComponent()).injectOnboardingFreemium((OnboardingFreemium) this);
        }
    }
}
