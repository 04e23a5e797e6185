package com.brisazo.lucid.ui.screens.card_reader;

import android.content.Context;
import android.os.Bundle;

/**
 * Only CardReader may extend this, because inject casts this to CardReader and would otherwise
 * throw ClassCastException.
 */
public abstract class CardReaderHiltActivity extends i.d_2 implements jj.b_2 {
    private final Object componentManagerLock;
    private volatile gj.a_2 componentManager;
    private boolean injected;
    private gj.g_2 savedStateHandleHolder;

    public CardReaderHiltActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        initHiltInternal();
    }

    public CardReaderHiltActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        initHiltInternal();
    }

    public jj.b_2 componentManager() {
        return resolveComponentManager();
    }

    private void initHiltInternal() {
        // Registered from both constructors, so injection waits until a context is available
        // rather than running during construction.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                CardReaderHiltActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application is a jj.b_2; otherwise it stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof jj.b_2) {
            this.savedStateHandleHolder = resolveComponentManager().b();
            if (this.savedStateHandleHolder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public gj.a_2 createComponentManager() {
        return new gj.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return resolveComponentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.t0_2.b_2 getDefaultViewModelProviderFactory() {
        return fj.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final gj.a_2 resolveComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        // The flag keeps repeated context callbacks from injecting more than once.
        if (!this.injected) {
            this.injected = true;
            ((CardReaderInjector) generatedComponent()).injectCardReader((CardReader) this);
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
        // After destruction the stored extras reference is cleared so the holder no longer keeps
        // it.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.a = null;
        }
    }
}
