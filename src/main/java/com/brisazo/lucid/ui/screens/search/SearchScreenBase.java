/*
 * Sets up Hilt injection for SearchScreenActivity. Each constructor registers a context-available
 * listener that calls inject, which takes the generated component from a lazily built
 * ActivityComponentManager and injects members at most once. onCreate then fetches the
 * SavedStateHandleHolder, giving it default creation extras when it is invalid, and onDestroy
 * clears it. The manager is built under double-checked locking on componentManagerLock.
 */
package com.brisazo.lucid.ui.screens.search;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class SearchScreenBase extends androidx.activity.ComponentActivity
implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  public SearchScreenBase() {
    componentManagerLock = new Object();
    injected = false;
    // Registered in the constructor so injection runs as soon as a context is available, which is
    // before subclass code uses the injected fields.
    _initHiltInternal();
  }

  public SearchScreenBase(int i) {
    super(i);
    componentManagerLock = new Object();
    injected = false;
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application is a GeneratedComponentManager. Otherwise it stays null, and
    // onDestroy skips clearing it.
    if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
      // The holder comes from the component manager, so this call also builds that manager if
      // nothing has built it yet.
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, so a holder kept across recreation keeps the
      // extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * The first null check skips locking once the manager exists, and the second stops two threads
   * that both saw null from each building one.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt activity factory wraps the superclass factory, so view models requested by default
    // go through Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes later calls do nothing, so fields are injected at most once per activity
    // instance.
    if (injected) return;
    injected = true;
    ((SearchScreenInjector) generatedComponent()).injectSearchScreenActivity((SearchScreenActivity) this);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    dagger.hilt.android.internal.managers.SavedStateHandleHolder savedstatehandleholder = savedStateHandleHolder;
    if (savedstatehandleholder != null) savedstatehandleholder.clear();
  }

  /**
   * Volatile, so a manager published inside the lock is seen by threads taking the unlocked first
   * check.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentManagerLock;
  private boolean injected;
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
}
