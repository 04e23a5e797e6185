package com.brisazo.lucid.ui.screens.category_view_all;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.t0_2;

public abstract class CategoryViewAllBaseActivity extends i.d_2 implements jj.b_2 {

  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile gj.a_2 componentManager;

  private gj.g_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public CategoryViewAllBaseActivity() {
    _initHiltInternal();
  }

  public CategoryViewAllBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs from the context-available callback during ComponentActivity's onCreate.
    // Fields are therefore set before subclass code after super.onCreate runs.
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Only runs when the application provides the component. Otherwise the holder stays null, and
    // onDestroy skips clearing it.
    if (getApplication() instanceof jj.b_2) {
      savedStateHandleHolder = componentManager().b();
      // Extras are assigned only when the holder's a() returns true.
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the stored extras so the holder does not keep them after destroy.
    gj.g_2 savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public gj.a_2 createComponentManager() {
    return new gj.a_2(this);
  }

  @Override
  public final gj.a_2 componentManager() {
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
  public t0_2.b_2 getDefaultViewModelProviderFactory() {
    return fj.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns repeated calls into no-ops, so each instance is injected at most once.
    if (!injected) {
      injected = true;
      ((CategoryViewAllInjector) generatedComponent()).injectCategoryViewAllActivity((CategoryViewAllActivity) this);
    }
  }
}
