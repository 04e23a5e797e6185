/*
 * Hilt base fragment for LibraryFragment that lazily creates one FragmentComponentManager and
 * injects once on attach. It wraps its context and layout inflater with the manager's context
 * wrapper. The wrapper is built on the first attach or getContext call and reused afterwards. The
 * Activity overload of onAttach rejects a second, different activity, and ViewModels come from
 * Hilt's fragment factory layered over the default one.
 */
package com.brisazo.lucid.ui.screens.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class LibraryBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return componentManagerInstance();
    }

    /**
     * volatile together with the lock below supports the double-checked creation in
     * componentManagerInstance, so other threads never see a partly built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance() {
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

    public LibraryBaseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Example: the first attach to activity A passes because componentContext is still null. A
        // later attach to activity B finds a wrapper that resolves to A, so the check throws.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the disable flag, so both reflect the
        // context present at that moment.
        if (componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public LibraryBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While the fragment is detached, super.getContext() is null, and this returns null unless
        // the fix is disabled; in that case it falls through to the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call inject, and this flag keeps them from injecting twice.
        if (!injected) {
            injected = true;
            ((LibraryFragmentInjector) generatedComponent()).injectLibraryFragment((LibraryFragment) this);
        }
    }

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the component-aware wrapper, so views inflated through this inflater
        // get that wrapper as their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
