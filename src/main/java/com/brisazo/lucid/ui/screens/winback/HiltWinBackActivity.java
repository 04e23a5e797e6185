/*
 * Base class of WinBackActivity, built on AppCompatActivity, that ties Hilt injection to the
 * activity lifecycle. Both constructors add a context-available listener that calls inject. inject
 * passes this instance, cast to WinBackActivity, through the component cast to
 * WinBackActivityInjector. One ActivityComponentManager per activity is created lazily under
 * componentManagerLock and backs generatedComponent. onCreate fetches the manager's
 * SavedStateHandleHolder and onDestroy clears it. getDefaultViewModelProviderFactory returns
 * Hilt's activity factory wrapping the superclass factory.
 */
package com.brisazo.lucid.ui.screens.winback;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltWinBackActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManagerInstance reads it outside the lock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so the component injects the activity at most once.
     */
    private boolean injected = false;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public HiltWinBackActivity() {
        _initHiltInternal();
    }

    /**
     * Narrows the GeneratedComponentManager return type to ActivityComponentManager and returns
     * the same instance as componentManagerInstance.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        return componentManagerInstance();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance() {
        // Checked again inside the lock so two threads that both saw null do not each build a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }


    public HiltWinBackActivity(int i10) {
        super(i10);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ComponentActivity dispatches this during onCreate, before super.onCreate returns, so
        // injection happens ahead of initSavedStateHandleHolder.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltWinBackActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped unless the application implements dagger.hilt.internal.GeneratedComponentManagerHolder. The holder then stays null, which is
        // why onDestroy checks it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = componentManagerInstance().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // When the holder reports itself invalid, it receives the activity's default ViewModel
            // creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }


    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    public void inject() {
        if (!this.injected) {
            // The flag flips before the call, so an exception during injection leaves it set and
            // inject will not try again.
            this.injected = true;
            ((WinBackActivityInjector) generatedComponent()).injectWinBackActivity((WinBackActivity) this);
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
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
