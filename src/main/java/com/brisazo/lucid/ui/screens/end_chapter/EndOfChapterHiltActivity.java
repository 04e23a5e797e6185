/*
 * Base activity that connects EndOfChapterActivity to dependency injection. Both constructors
 * register a listener, so inject() runs when the activity gets its context. inject() casts the
 * lazily built component to EndOfChapterActivityInjector and passes this activity to it. The same
 * lazily created component manager also supplies the saved-state holder that onCreate sets up and
 * onDestroy clears.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import android.content.Context;
import android.os.Bundle;


@SuppressWarnings("all")
public abstract class EndOfChapterHiltActivity extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that the double-checked locking in lazyComponentManager publishes a fully
   * constructed manager to other threads.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run at most once per activity instance.
   */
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
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // A holder is created only when the application implements GeneratedComponentManagerHolder. Otherwise the field stays
    // null, which onDestroy checks.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
      savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that is already
      // set up keeps its extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Provides the component manager which is used to create the Hilt component.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  /**
   * Builds the manager on first use. The second null check inside the lock stops two threads that
   * both saw null from each creating a separate manager.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager lazyComponentManager() {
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
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, passing it as the delegate, so view models requested from this
    // activity go through the injection-aware factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injection, so a nested call made during injection returns at once.
      // The casts assume the generated component implements EndOfChapterActivityInjector and that
      // this object is an EndOfChapterActivity; otherwise they throw ClassCastException.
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
    // The holder is null when the application is not a GeneratedComponentManagerHolder. Clearing releases whatever
    // onCreate stored there.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
