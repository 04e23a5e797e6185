/*
 * Base activity for ChapterListActivity that lazily builds a Hilt ActivityComponentManager and
 * uses it to inject the activity once a context is available. Both constructors register a
 * context-available listener that calls inject, and the injected flag makes the component's
 * injectChapterListActivity run at most once per instance. onCreate may fetch a
 * SavedStateHandleHolder from the manager, and onDestroy clears it when one was stored. The
 * default ViewModel factory is wrapped by Hilt's DefaultViewModelFactories so view models can be
 * supplied by the component.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import android.content.Context;
import android.os.Bundle;


public abstract class HiltChapterListActivity extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in activityComponentManager hands other threads a
   * fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
  private final Object componentManagerLock = new Object();
  /**
   * Plain field, read and written only in inject, which is reached through the context-available
   * callback.
   */
  private boolean injected = false;

  public HiltChapterListActivity() {
    super();
    _initHiltInternal();
  }

  public HiltChapterListActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
    // The unlocked null check skips the lock after the first creation, and the second check inside
    // the lock stops two racing threads from both creating a manager.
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
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        HiltChapterListActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Runs only when the application also implements GeneratedComponentManagerHolder. The assignment inside the condition
    // stores the holder even when isInvalid() returns false.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder && (savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Overridable; activityComponentManager calls it at most once for each instance.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate that Hilt's activity factory falls back to.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so even if that call throws, later calls skip
      // injection.
      injected = true;
      ((ChapterListActivityInjector) generatedComponent()).injectChapterListActivity((ChapterListActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Runs after super.onCreate, which dispatches the context-available callbacks, so the activity
    // is already injected when the holder is set up.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Copied into a local so the null check and clear use the same reference; the holder stays
    // null when initSavedStateHandleHolder skipped the assignment.
    dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
