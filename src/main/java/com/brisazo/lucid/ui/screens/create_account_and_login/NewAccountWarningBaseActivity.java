package com.brisazo.lucid.ui.screens.create_account_and_login;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.t0_2;

import gj.a_2;
import gj.g_2;
import jj.b_2;

/**
 * Base class of {@link NewAccountWarningActivity} that performs its member injection.
 */
public abstract class NewAccountWarningBaseActivity extends androidx.activity.l_2 implements
    b_2 {
  // Holds the component manager as a delegate.
  private volatile a_2 componentManager;
  private final Object componentManagerLock = new Object();
  private g_2 savedStateHandleHolder;
  private boolean injected = false;

  public NewAccountWarningBaseActivity() {
    _initHiltInternal();
  }

  public NewAccountWarningBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new e.b_2() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Hands the default view model creation extras to the saved state holder when it needs them.
   */
  private void initSavedStateHandleHolder() {
    // Only an application implementing b_2 gets a holder. Otherwise savedStateHandleHolder stays
    // null, which onDestroy checks.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = getOrCreateComponentManager().b();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  /**
   * Provides the delegate component manager, creating it once.
   */
  public final a_2 getOrCreateComponentManager() {
    // Double-checked locking: the volatile field plus the lock create the manager at most once,
    // even across threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   *
   * <p>Override this method to provide custom implementation.</p>
   */
  public a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return getOrCreateComponentManager();
  }

  @Override
  public t0_2.b_2 getDefaultViewModelProviderFactory() {
    return fj.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag keeps injection to a single run even if the listener or a caller invokes this
    // again.
    if (!injected) {
      injected = true;
      ((NewAccountWarningInjector) generatedComponent()).injectNewAccountWarningActivity((NewAccountWarningActivity) this);
    }
  }

  // Below here is the boilerplate that makes SavedStateHandles
  // work with Activities.

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a b_2. Clearing the field stops the holder keeping the
    // extras set in onCreate past this activity's life.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
