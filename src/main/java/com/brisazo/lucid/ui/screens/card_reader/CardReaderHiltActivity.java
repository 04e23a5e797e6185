/*
 * Base activity that wires Hilt field injection into the card reader screen. Each constructor
 * registers a context-available listener that calls inject once. inject takes the generated
 * component from a lazily built ActivityComponentManager and injects this instance as a
 * CardReader. onCreate then prepares the saved-state handle holder, and onDestroy clears it again.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.content.Context;
import android.os.Bundle;

public abstract class CardReaderHiltActivity extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * A private monitor used only while creating the component manager, so no outside code can
     * hold or contend on it.
     */
    private final Object componentManagerLock;
    /**
     * Declared volatile so that a thread which sees a non-null manager outside the lock also sees
     * it fully constructed.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Guards inject against running a second time; only inject reads or writes it.
     */
    private boolean injected;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public CardReaderHiltActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // ComponentActivity dispatches context-available listeners inside its onCreate, so
        // injection finishes before subclass code that follows super.onCreate touches injected
        // fields.
        initHiltInternal();
    }

    public CardReaderHiltActivity(int contentLayoutId) {
        // Passes the layout id on to ComponentActivity; the Hilt setup that follows is the same as
        // in the no-argument constructor.
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        initHiltInternal();
    }

    /**
     * Returns the same lazily created manager that generatedComponent and inject use.
     */
    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return resolveComponentManager();
    }

    private void initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                CardReaderHiltActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application is a GeneratedComponentManagerHolder; otherwise it stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            this.savedStateHandleHolder = resolveComponentManager().getSavedStateHandleHolder();
            // The extras are filled from the default creation extras only when the holder reports
            // itself invalid; a valid holder is left as it is.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * resolveComponentManager calls this at most once, under the lock. A subclass may override it
     * to supply a different manager.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return resolveComponentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory, with the superclass factory passed
        // as its delegate, so view models requested without an explicit factory can be built
        // through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager resolveComponentManager() {
        // The first check, made without the lock, skips locking once the manager exists. The
        // second check, inside the lock, stops two threads that both saw null from creating two
        // managers.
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
        // The flag is set before injecting, so a call made again during injection returns at once.
        // The cast of this to CardReader throws ClassCastException if the runtime instance is a
        // different subclass.
        if (!this.injected) {
            this.injected = true;
            ((CardReaderInjector) generatedComponent()).injectCardReader((CardReader) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first; it dispatches the context-available listener, so injection is
        // done before the holder is prepared.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
