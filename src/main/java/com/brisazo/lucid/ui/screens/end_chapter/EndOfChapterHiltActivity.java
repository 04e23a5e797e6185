package com.brisazo.lucid.ui.screens.end_chapter;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.t0_2;

@SuppressWarnings("all")
public abstract class EndOfChapterHiltActivity extends i.d_2 implements jj.b_2 {
  private volatile gj.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public EndOfChapterHiltActivity() {
    _initHiltInternal();
  }

  public EndOfChapterHiltActivity(int contentLayoutId) {
    super(contentLayoutId);

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as a context becomes available.
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private gj.g_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // A holder is created only when the application implements jj.b_2. Otherwise the field stays
    // null, which onDestroy checks.
    if (getApplication() instanceof jj.b_2) {
      savedStateHandleHolder = lazyComponentManager().b();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  /**
   * Provides the component manager which is used to create the Hilt component.
   */
  public gj.a_2 createComponentManager() {
    return new gj.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public jj.b_2 componentManager() {
    return lazyComponentManager();
  }

  public final gj.a_2 lazyComponentManager() {
    // Double-checked locking. componentManager is volatile, so other threads see a fully built
    // manager, and at most one is created.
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
    return fj.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns repeated calls into no-ops, so the fields are set only once per instance.
    if (!injected) {
      injected = true;
      ((EndOfChapterActivityInjector) generatedComponent()).injectEndOfChapterActivity((EndOfChapterActivity)this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not a jj.b_2. Clearing a releases whatever
    // onCreate stored there.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
