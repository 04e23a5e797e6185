package com.brisazo.lucid.ui.screens.streaks;

/**
 * Base for StreakActivity. inject() casts this to StreakActivity, so another subclass fails on its
 * first injection.
 */
public abstract class StreakHiltActivity extends i.d_2 implements jj.b_2 {

    private volatile gj.a_2 componentManager;

    private final java.lang.Object componentManagerLock =
            new java.lang.Object();

    private boolean injected = false;

    private void _initHiltInternal() {
        // Each constructor registers this listener, so injection happens when it fires and not
        // during construction.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(android.content.Context context) {
                inject();
            }
        });
    }

    public StreakHiltActivity() {
        super();
        _initHiltInternal();
    }

    public StreakHiltActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private gj.g_2 savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // The holder exists only when the application implements jj.b_2. Otherwise the field stays
        // null and onDestroy skips it.
        if (getApplication() instanceof jj.b_2) {
            savedStateHandleHolder = componentManagerInternal().b();
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public gj.a_2 createComponentManager() {
        return new gj.a_2(this);
    }

    public jj.b_2 componentManager() {
        return componentManagerInternal();
    }

    public final gj.a_2 componentManagerInternal() {
        // The check, then the lock, then a second check, together with the volatile field, make
        // createComponentManager run once even under concurrent first access.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public androidx.lifecycle.t0_2.b_2 getDefaultViewModelProviderFactory() {
        return fj.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // After the first call, further calls do nothing, so each instance is injected once.
        if (!injected) {
            injected = true;
            ((StreakInjector) generatedComponent()).injectStreakActivity(((StreakActivity) this));
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null when the application check in initSavedStateHandleHolder failed.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
