/*
 * Base activity that adds Dagger Hilt injection to a ComponentActivity. The constructors register
 * a listener that calls inject once the context exists. inject builds the ActivityComponentManager
 * on demand and passes this activity, cast to StreakActivity, to the component's
 * injectStreakActivity. That manager also serves generatedComponent and the
 * SavedStateHandleHolder, which is prepared in onCreate and cleared in onDestroy. A subclass that
 * is not StreakActivity fails the cast in inject.
 */
package com.brisazo.lucid.ui.screens.streaks;

public abstract class StreakHiltActivity extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Built lazily by componentManagerInternal. It is volatile so the check outside the lock never
     * sees a partly constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final java.lang.Object componentManagerLock =
            new java.lang.Object();

    /**
     * Set before injecting, so repeated listener callbacks or direct calls inject at most once.
     */
    private boolean injected = false;

    private void _initHiltInternal() {
        // ComponentActivity dispatches this from inside its onCreate, so the fields are filled
        // before initSavedStateHandleHolder and before subclass code placed after super.onCreate.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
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

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // The holder exists only when the application implements dagger.hilt.internal.GeneratedComponentManagerHolder. Otherwise the field stays
        // null and onDestroy skips it.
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
        // The first check skips locking once the manager exists; the second, under the lock, stops
        // two threads both creating one.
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
        // Gives the superclass factory to Hilt's DefaultViewModelFactories as the delegate for the
        // activity factory it returns.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((StreakInjector) generatedComponent()).injectStreakActivity(((StreakActivity) this));
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // super.onCreate triggers injection, which creates the component manager before
        // initSavedStateHandleHolder reads the holder from it.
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
