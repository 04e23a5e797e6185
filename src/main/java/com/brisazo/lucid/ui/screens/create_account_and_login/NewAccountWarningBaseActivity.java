package com.brisazo.lucid.ui.screens.create_account_and_login;

import android.content.Context;
import android.os.Bundle;


import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class of {@link NewAccountWarningActivity} that performs its member injection.
 */
public abstract class NewAccountWarningBaseActivity extends androidx.activity.ComponentActivity implements
    GeneratedComponentManagerHolder {
  // Holds the component manager as a delegate.
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private SavedStateHandleHolder savedStateHandleHolder;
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
        new androidx.activity.contextaware.OnContextAvailableListener() {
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
    // Only an application implementing GeneratedComponentManagerHolder gets a holder. Otherwise savedStateHandleHolder stays
    // null, which onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      savedStateHandleHolder = getOrCreateComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Provides the delegate component manager, creating it once.
   */
  public final ActivityComponentManager getOrCreateComponentManager() {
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
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return getOrCreateComponentManager();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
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
    // Null when the application is not a GeneratedComponentManagerHolder. Clearing the field stops the holder keeping the
    // extras set in onCreate past this activity's life.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
