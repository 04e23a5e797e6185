/*
 * Builds the application-wide component on demand and injects the App subclass at most once. The
 * manager gets a supplier that creates AppComponent around this application as its context module.
 * generatedComponent just delegates to the manager, and onCreate runs injection ahead of
 * super.onCreate.
 */
package com.brisazo.lucid;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for App. It owns the singleton component, which the activity and fragment bases reach
 * through the application, and injects App's fields before App.onCreate runs.
 */
public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder {
    /**
     * Set to true before injecting, so a second call to hiltInternalInject, even one made during
     * injection, returns without injecting again.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return AppComponent.builder()
                .applicationContextModule(new ApplicationContextModule(HiltApplicationBase.this))
                .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).injectApp((App) this);
        }
    }
}
