/*
 * Brings Hilt injection to MapsFragment. On attach, the host context is wrapped in a
 * component-aware ContextWrapper, and then inject runs once through a lazily built
 * FragmentComponentManager. getContext hands out that wrapper instead of the raw context.
 * onGetLayoutInflater clones the inflater into a similar wrapper, so views this fragment inflates
 * see the fragment's component. The default view-model factory goes through Hilt's fragment
 * factory.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class MapsBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built at most once, by the first call to initializeComponentContext, and reused from then
     * on.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is built. When true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    public MapsBaseFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    // Created lazily with double-checked locking.
    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // An unlocked check first; the volatile field makes a manager stored on one thread visible
        // to the others.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock so that racing threads cannot create two managers.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper. Later attaches reuse it, which is why
        // onAttach(Activity) checks that the wrapper still belongs to the same activity.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the raw context, not from the wrapper.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the flag false and no base context, the fragment reports null the way a plain
        // Fragment does. With the flag true the wrapper already exists, so the cached wrapper is
        // returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the call, so repeated attaches inject once. The casts need a
        // MapsFragmentInjector component and a MapsFragment instance.
        if (!this.injected) {
            this.injected = true;
            ((MapsFragmentInjector) generatedComponent()).injectMapsFragment((MapsFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The superclass inflater is cloned with a fresh wrapper around it as its context, instead
        // of building a new inflater.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public MapsBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, its activity must be the one passed in here; otherwise checkState
        // throws with this message.
        dagger.hilt.internal.Preconditions.checkState(this.componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before injection.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload, but without the re-attachment check.
        initializeComponentContext();
        inject();
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }
}
