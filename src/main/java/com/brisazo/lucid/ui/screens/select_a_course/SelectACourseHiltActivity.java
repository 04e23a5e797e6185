/*
 * Base activity that wires Dagger Hilt injection into a ComponentActivity. Each constructor
 * registers a context-available listener that calls inject. inject lazily builds an
 * ActivityComponentManager and hands this activity, cast to SelectACourse, to injectSelectACourse
 * on the manager's component. The same manager backs generatedComponent and the
 * SavedStateHandleHolder, which onCreate sets up and onDestroy clears. A subclass that is not
 * SelectACourse fails the cast in inject.
 */
package com.brisazo.lucid.ui.screens.select_a_course;

public abstract class SelectACourseHiltActivity extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Created on first use by componentManagerInternal. It is volatile so the unlocked null check
     * sees a fully published manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final java.lang.Object componentManagerLock =
            new java.lang.Object();

    /**
     * Stops a repeated context-available callback, or a manual call, from injecting the fields
     * twice.
     */
    private boolean injected = false;

    private void _initHiltInternal() {
        // ComponentActivity fires this listener from inside its onCreate. Fields are therefore
        // injected before initSavedStateHandleHolder runs and before any subclass code that
        // follows super.onCreate.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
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

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // The holder is only set up when the application implements GeneratedComponentManagerHolder. Otherwise it stays
        // null, which is why onDestroy checks for null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInternal() {
        // Double-checked locking: the second null check inside the lock stops two racing threads
        // from each creating a manager.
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
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's DefaultViewModelFactories as the delegate the
        // activity factory is built on.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SelectACourseInjector) generatedComponent()).injectSelectACourse(((SelectACourse) this));
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Calling super first lets the listener inject, and so create the manager, before the
        // holder is read from it.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
