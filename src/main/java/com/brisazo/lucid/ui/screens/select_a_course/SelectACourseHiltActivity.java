package com.brisazo.lucid.ui.screens.select_a_course;

/**
 * Base for SelectACourse. inject() casts this to SelectACourse, so any other subclass fails with
 * ClassCastException on its first injection.
 */
public abstract class SelectACourseHiltActivity extends i.d_2 implements jj.b_2 {

    private volatile gj.a_2 componentManager;

    private final java.lang.Object componentManagerLock =
            new java.lang.Object();

    private boolean injected = false;

    private void _initHiltInternal() {
        // Both constructors register this listener, so every instance is injected when the
        // listener fires, not in the constructor.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(android.content.Context context) {
                inject();
            }
        });
    }

    public SelectACourseHiltActivity() {
        super();
        _initHiltInternal();
    }

    public SelectACourseHiltActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private gj.g_2 savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // The holder is only set up when the application implements jj.b_2. Otherwise it stays
        // null, which is why onDestroy checks for null.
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
        // The volatile field plus re-checking under the lock means createComponentManager runs at
        // most once, even with concurrent first callers.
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
        // The flag turns any repeat call into a no-op, so fields are injected at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((SelectACourseInjector) generatedComponent()).injectSelectACourse(((SelectACourse) this));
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
        // This is null when initSavedStateHandleHolder skipped the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
