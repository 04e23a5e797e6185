/*
 * Hilt base activity that builds its dependency component lazily and injects
 * SubscriptionScreenActivity once. Both constructors register a context listener that calls
 * inject, and inject asks the lazily created ActivityComponentManager for the generated component.
 * onCreate then obtains a saved-state handle holder from that manager, and onDestroy clears the
 * holder. getDefaultViewModelProviderFactory wraps the default factory in Hilt's activity factory,
 * so ViewModels come through Hilt.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class SubscriptionScreenBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile lets a thread that reads a non-null value also see a fully built manager, which the
     * unlocked first check in componentManagerInternal depends on.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that a second context-available callback, or a direct call, does not inject
     * the members twice.
     */
    private boolean injected = false;

    public SubscriptionScreenBaseActivity() {
        _initHiltInternal();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        return componentManagerInternal();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInternal() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check stops two racing threads from each creating a manager.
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
     * Like the no-argument constructor, this one must call _initHiltInternal; without it inject
     * would never run for activities built this way.
     */
    public SubscriptionScreenBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // injection runs as soon as a context is attached
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                SubscriptionScreenBaseActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // skipped when the application is not a dagger.hilt.internal.GeneratedComponentManagerHolder, leaving the holder null; onDestroy checks
        // for that
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            savedStateHandleHolder = componentManagerInternal()
                    .getSavedStateHandleHolder();
            // Extras are set only while the holder reports itself invalid, so a holder that is
            // already valid keeps its existing extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives super's factory as its fallback, so ViewModels without Hilt
        // bindings are still created in the usual way.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the cast and the injector call, so a call that throws is not
        // retried.
        if (!injected) {
            injected = true;
            ((SubscriptionScreenInjector) generatedComponent())
                    .injectSubscriptionScreenActivity((SubscriptionScreenActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is set up only once the base activity has
        // finished its own creation.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Clearing after super.onDestroy releases the holder at the end of the activity's
            // lifetime; the null check covers applications where initSavedStateHandleHolder
            // skipped creation.
            savedStateHandleHolder.clear();
        }
    }
}
