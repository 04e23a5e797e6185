/*
 * Base activity that wires Hilt dependency injection into the onboarding screen. The constructors
 * register a listener that calls inject once a context is available, and inject asks the lazily
 * created component to fill an OnboardingFreemium's fields. onCreate then takes the
 * SavedStateHandleHolder from the same component and gives it default creation extras, and
 * onDestroy clears it. The default view model factory is wrapped by Hilt's activity factory.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltComponentActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile makes the double-checked locking in componentManagerInternal sound, so no thread
     * sees a partly built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    
    /**
     * Set before injecting, so inject runs its body at most once per instance even if the context
     * listener fires again.
     */
    private boolean injected = false;

    public HiltComponentActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener is dispatched during super.onCreate, so injected fields are already set
        // when code after that call runs.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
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
        // The holder is only set up when the application implements dagger.hilt.internal.GeneratedComponentManagerHolder; otherwise it stays
        // null, which is why onDestroy checks for null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view model creation extras before
            // use.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and falls back to the superclass factory for the
        // rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * The unsynchronized check skips the lock once the manager exists; the second check under the
     * lock stops two threads from each creating one.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInternal() {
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
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    /**
     * Must also call _initHiltInternal, or an activity built through this constructor would never
     * be injected.
     */
    public HiltComponentActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    public void inject() {
        if (!injected) {
            // The cast needs the generated component to implement OnboardingFreemiumComponent and
            // this instance to be an OnboardingFreemium, otherwise a ClassCastException is thrown.
            injected = true;
            ((OnboardingFreemiumComponent) generatedComponent()).injectOnboardingFreemium((OnboardingFreemium) this);
        }
    }
}
