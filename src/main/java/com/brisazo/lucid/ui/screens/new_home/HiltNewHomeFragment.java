/*
 * Base fragment that wires a NewHomeFragment into a Dagger Hilt component. It lazily creates one
 * FragmentComponentManager and wraps the host context together with this fragment. Both onAttach
 * overloads build that wrapper before calling inject, and inject runs its body at most once per
 * instance because of the injected flag. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory return the wrapper, a re-wrapped inflater and a Hilt view
 * model factory, so code running in this fragment is tied to the same component.
 */
package com.brisazo.lucid.ui.screens.new_home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltNewHomeFragment extends Fragment implements GeneratedComponentManager {
    private boolean disableGetContextFix;
    private boolean injected;
    private ContextWrapper componentContext = null;
    /**
     * Volatile so that the unlocked null check in fragmentComponentManager sees a fully published
     * manager set by another thread.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();

    public HiltNewHomeFragment() {
        this.injected = false;
    }

    public HiltNewHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking: the second check inside the lock stops two racing callers from
        // each creating a manager, so every caller gets the same instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Runs only while componentContext is null, so the wrapper and the flag are captured
            // once from the first base context; later calls keep that first wrapper.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before the first initialization disableGetContextFix is still false, so a missing base
        // context returns null here instead of building a wrapper; otherwise the wrapper is built
        // once and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects a second attach to a different activity: once a wrapper exists, its activity
        // must be the one passed in, or checkState fails with this message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the injection call, so a repeated attach skips it; the cast below
        // requires this instance to be a NewHomeFragment.
        this.injected = true;
        ((NewHomeComponent) generatedComponent()).injectNewHomeFragment((NewHomeFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped with this fragment instead of
        // the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to DefaultViewModelFactories as the delegate it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
