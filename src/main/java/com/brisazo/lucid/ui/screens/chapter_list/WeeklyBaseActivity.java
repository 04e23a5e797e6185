package com.brisazo.lucid.ui.screens.chapter_list;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Only WeeklyCourseActivity may extend this class. inject() casts this to WeeklyCourseActivity, so
 * any other subclass throws ClassCastException once its context becomes available.
 */
public abstract class WeeklyBaseActivity extends i.d_2 implements jj.b_2 {
    /**
     * The field is volatile because activityComponentManager reads it outside the lock. Without
     * volatile, another thread could see a reference to a partly constructed object.
     */
    private volatile gj.a_2 componentManager;
    private final Object componentManagerLock;
    private gj.g_2 savedStateHandleHolder;
    private boolean injected;

    /**
     * Both constructors must call _initHiltInternal; a constructor that skips it leaves the
     * activity never injected.
     */
    public WeeklyBaseActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    public WeeklyBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // inject() is deferred until a context is available instead of running in the constructor.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                WeeklyBaseActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // If the application does not implement jj.b_2, savedStateHandleHolder stays null;
        // onDestroy checks for that.
        if (getApplication() instanceof jj.b_2) {
            gj.g_2 holder = activityComponentManager().b();
            this.savedStateHandleHolder = holder;
            // Creation extras are stored only when holder.a() returns true.
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public jj.b_2 componentManager() {
        return activityComponentManager();
    }

    // Lazily creates the component manager using double-checked locking.
    public final gj.a_2 activityComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public gj.a_2 createComponentManager() {
        return new gj.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return fj.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The injected flag makes injection run at most once per instance, even if the listener
        // fires again.
        if (!this.injected) {
            this.injected = true;
            ((UserResponsesApi) generatedComponent()).injectWeeklyCourseActivity((WeeklyCourseActivity) this);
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
        // The field is copied to a local, and a is cleared on destroy so the holder keeps no
        // creation extras past the activity's life.
        gj.g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
