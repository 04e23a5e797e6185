package com.brisazo.lucid.ui.screens.freemium.mapboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.t0_2;

/** Hilt base activity that injects {@link Mapboarding} as soon as a context is available. */
public abstract class Hilt_MapboardingBaseActivity extends i.d_2 implements jj.b_2 {
    /**
     * Volatile so the unlocked first check in activityComponentManager never sees a half-built
     * manager.
     */
    private volatile gj.a_2 componentManager;
    private gj.g_2 savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so the component injects this activity at most once.
     */
    private boolean injected = false;

    public Hilt_MapboardingBaseActivity() {
        _initHiltInternal();
    }

    public jj.b_2 componentManager() {
        return activityComponentManager();
    }

    public final gj.a_2 activityComponentManager() {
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
     * Like the no-arg constructor, this registers the injection listener.
     */
    public Hilt_MapboardingBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /** Stores the default view-model creation extras in the holder when it asks for them. */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof jj.b_2) {
            savedStateHandleHolder = activityComponentManager().b();
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Called at most once, under componentManagerLock.
     */
    public gj.a_2 createComponentManager() {
        return new gj.a_2(this);
    }

    @Override
    public t0_2.b_2 getDefaultViewModelProviderFactory() {
        return fj.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    /**
     * The cast below throws ClassCastException unless this object is a Mapboarding.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((MapboardingComponent) generatedComponent()).injectMapboarding(
                    ((com.brisazo.lucid.ui.screens.freemium.mapboarding.Mapboarding) this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate; the holder stays null when the application isn't a jj.b_2.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application isn't a jj.b_2; clearing drops the stored extras.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
