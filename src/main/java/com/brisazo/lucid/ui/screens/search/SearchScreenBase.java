package com.brisazo.lucid.ui.screens.search;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.t0_2;

public abstract class SearchScreenBase extends i.d_2
implements jj.b_2 {

  public SearchScreenBase() {
    componentManagerLock = new Object();
    injected = false;
    _initHiltInternal();
  }

  public SearchScreenBase(int i) {
    super(i);
    componentManagerLock = new Object();
    injected = false;
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs from the context-available callback rather than directly in the constructor.
    addOnContextAvailableListener(new e.b_2() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application is a jj.b_2. Otherwise it stays null, and
    // onDestroy skips clearing it.
    if ((getApplication() instanceof jj.b_2)) {
      savedStateHandleHolder = activityComponentManager().b();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  /**
   * The unlocked first read relies on the volatile field. The lock stops two threads from each
   * creating a manager.
   */
  public final gj.a_2 activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public jj.b_2 componentManager() {
    return activityComponentManager();
  }

  public gj.a_2 createComponentManager() {
    return new gj.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public t0_2.b_2 getDefaultViewModelProviderFactory() {
    return fj.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set first, so repeated callbacks inject at most once.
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
    gj.g_2 savedstatehandleholder = savedStateHandleHolder;
    // Drops the stored creation extras once the activity is destroyed.
    if (savedstatehandleholder != null) savedstatehandleholder.a = null;
  }

  private volatile gj.a_2 componentManager;
  private final Object componentManagerLock;
  private boolean injected;
  private gj.g_2 savedStateHandleHolder;
}
