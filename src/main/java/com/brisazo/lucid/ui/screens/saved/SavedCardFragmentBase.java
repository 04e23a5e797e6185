/*
 * Sets up Hilt injection for SavedCardFragment. Either onAttach overload wraps the fragment
 * context once and then injects members through the generated component, at most once per
 * instance. The component manager is created lazily under double-checked locking, and
 * generatedComponent, inject and the default view model factory all reach the component through
 * it. getContext and onGetLayoutInflater hand out the Hilt context wrapper instead of the plain
 * host context, so code running in this fragment resolves dependencies against the fragment
 * component.
 */
package com.brisazo.lucid.ui.screens.saved;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class SavedCardFragmentBase extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * The lock has to be assigned here because fragmentComponentManager synchronizes on it.
     */
    public SavedCardFragmentBase() {
        componentManagerLock = new Object();
        injected = false;
    }

    public SavedCardFragmentBase(int i) {
        super(i);
        componentManagerLock = new Object();
        injected = false;
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * The first null check skips locking once the manager exists, and the second, inside the lock,
     * stops two threads that both saw null from each building a manager.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean flag;
        // This passes on a first attach, or when the activity matches what dagger.hilt.android.internal.managers.FragmentComponentManager.b returns for
        // the existing context. Any other activity fails the check.
        if (componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity) {
            flag = true;
        } else {
            flag = false;
        }
        // checkState throws when the flag is false, so attaching to a second, different activity
        // fails instead of keeping a stale wrapper.
        dagger.hilt.internal.Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Only the first call builds the wrapper and reads the fix flag, so later calls keep that
     * first context even if the host context changes.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Left public and non-final so a subclass can supply a different manager, and
     * fragmentComponentManager calls it at most once.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without an attached context, return null unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt fragment factory wraps the superclass factory, so view models this fragment
        // requests by default go through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call inject, so this flag keeps a second call from injecting the
        // fields again.
        if (injected) return;
        injected = true;
        ((SavedCardFragmentInjector) generatedComponent()).injectSavedCardFragment((SavedCardFragment) this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The super inflater is cloned rather than changed, so its own context stays as it was.
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a Hilt fragment context wrapper rather than the plain inflater
        // context.
        return layoutinflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }

    private ContextWrapper componentContext;
    /**
     * Volatile, so a manager published inside the lock is seen by threads that take the unlocked
     * first check.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set only in initializeComponentContext, so it keeps the value read when the wrapper was
     * first built.
     */
    private boolean disableGetContextFix;
    private boolean injected;
}
