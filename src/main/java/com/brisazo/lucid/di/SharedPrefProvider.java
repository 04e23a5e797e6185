/*
 * A Dagger factory for ImprintPreferences: get reads a Context from contextProvider and passes it
 * to RepositoryModule.INSTANCE.provideSharedPref, rejecting a null result. The static
 * provideSharedPref takes a Context directly.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.brisazo.lucid.util.ImprintPreferences;

public final class SharedPrefProvider implements Provider {
    private final Provider<Context> contextProvider;

    /**
     * Overload for javax.inject.Provider inputs, passed through Providers.asDaggerProvider first.
     */
    public static SharedPrefProvider create(javax.inject.Provider<Context> javaxProvider) {
        return new SharedPrefProvider(Providers.asDaggerProvider(javaxProvider));
    }

    public static ImprintPreferences provideSharedPref(Context context) {
        ImprintPreferences sharedPref = RepositoryModule.INSTANCE.provideSharedPref(context);
        // A null from the module throws NullPointerException before anyone receives it.
        Preconditions.checkNotNullFromProvides(sharedPref);
        return sharedPref;
    }

    @Override
    public ImprintPreferences get() {
        // No caching here; every get calls the module with a newly read Context.
        return provideSharedPref(this.contextProvider.get());
    }

    public static SharedPrefProvider create(Provider<Context> provider) {
        return new SharedPrefProvider(provider);
    }

    public SharedPrefProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
