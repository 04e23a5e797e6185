package com.brisazo.lucid.ui.screens.invite_a_friend;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for InviteAFriend; inject() casts this to InviteAFriend, so any other subclass fails there
 * with ClassCastException.
 */
public abstract class InviteAFriendBaseActivity extends i.d_2 implements jj.b_2 {
    private volatile gj.a_2 componentManager;

    public jj.b_2 componentManager() {
        return componentManagerInstance();
    }

    private final Object componentManagerLock = new Object();

    /**
     * Double-checked locking: because the field is volatile, a reader that sees it non-null sees a
     * fully built manager, and createComponentManager runs at most once.
     */
    public final gj.a_2 componentManagerInstance() {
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
        // Both constructors register this, so injection waits until the activity has a context.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                InviteAFriendBaseActivity.this.inject();
            }
        });
    }

    private gj.g_2 savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // The holder is kept only when the Application implements jj.b_2; extras are stored only
        // when its a() returns true.
        if (getApplication() instanceof jj.b_2 && (savedStateHandleHolder = componentManagerInstance().b()).a()) {
            savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    public gj.a_2 createComponentManager() {
        return new gj.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return fj.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes later calls no-ops, so fields are assigned once.
        if (!injected) {
            injected = true;
            ((InviteAFriendInjector) generatedComponent()).injectInviteAFriend((InviteAFriend) this);
        }
    }

    private boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the stored extras on destroy releases the holder's reference to them.
        gj.g_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
