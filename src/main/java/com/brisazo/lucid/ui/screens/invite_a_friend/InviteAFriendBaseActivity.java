/*
 * Hilt base activity for InviteAFriend that lazily builds one ActivityComponentManager and injects
 * the activity once its context becomes available. It routes default ViewModel creation through
 * Hilt's activity factory. In onCreate it fetches the manager's SavedStateHandleHolder and seeds
 * it with the default creation extras when invalid; onDestroy clears that holder. The cast in
 * inject requires the concrete class to be InviteAFriend and the component to implement
 * InviteAFriendInjector.
 */
package com.brisazo.lucid.ui.screens.invite_a_friend;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class InviteAFriendBaseActivity extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that the unlocked read in componentManagerInstance sees a fully built
     * manager from any thread.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return componentManagerInstance();
    }

    private final Object componentManagerLock = new Object();

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance() {
        // Double-checked locking: the first check skips synchronising once the manager exists. The
        // second check, under the lock, stops two racing threads from each creating a manager.
        if (componentManager == null) {
            Object lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public InviteAFriendBaseActivity() {
        _initHiltInternal();
    }

    public InviteAFriendBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Both constructors call this, so injection is wired before any subclass code runs and
        // fires as soon as a context is attached. The listener does not use the context it
        // receives.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InviteAFriendBaseActivity.this.inject();
            }
        });
    }

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // The holder is kept only when the Application implements dagger.hilt.internal.GeneratedComponentManagerHolder; extras are stored only
        // when its isInvalid() returns true.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder && (savedStateHandleHolder = componentManagerInstance().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
        // The flag turns repeat calls into no-ops, so this activity is injected at most once.
        if (!injected) {
            injected = true;
            ((InviteAFriendInjector) generatedComponent()).injectInviteAFriend((InviteAFriend) this);
        }
    }

    private boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. If the Application is not a component holder the field stays
        // null, and onDestroy then skips clearing it.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
