package com.brisazo.lucid.ui.screens.chapter_list;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.t0_2;

public abstract class HiltChapterListActivity extends i.d_2 implements jj.b_2 {
  /**
   * volatile so the double-checked read in activityComponentManager() sees a fully built manager
   * on any thread.
   */
  private volatile gj.a_2 componentManager;
  private gj.g_2 savedStateHandleHolder;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public HiltChapterListActivity() {
    super();
    _initHiltInternal();
  }

  public HiltChapterListActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public jj.b_2 componentManager() {
    return activityComponentManager();
  }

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

  private void _initHiltInternal() {
    // Both constructors register this, so injection is tied to the context becoming available
    // rather than to onCreate.
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        HiltChapterListActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Runs only when the application also implements jj.b_2. The assignment inside the condition
    // stores the holder even when a() returns false.
    if (getApplication() instanceof jj.b_2 && (savedStateHandleHolder = activityComponentManager().b()).a()) {
      savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
    }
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
    // The flag is set before the call, so a repeated or re-entrant inject() does nothing.
    if (!injected) {
      injected = true;
      ((ChapterListActivityInjector) generatedComponent()).injectChapterListActivity((ChapterListActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This is null if initSavedStateHandleHolder never assigned it. Otherwise it drops the extras
    // stored in onCreate.
    gj.g_2 savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
