/*
 * A Dagger factory for AppDatabase: get fetches a Context from appContextProvider and passes it to
 * DatabaseModule.INSTANCE.providesDatabase, and the static providesDatabase serves callers that
 * already hold a Context.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.brisazo.lucid.room.AppDatabase;

public final class DatabaseProvider implements Provider {
    private final Provider<Context> appContextProvider;

    /**
     * Overload for javax.inject.Provider inputs, passed through Providers.asDaggerProvider first.
     */
    public static DatabaseProvider create(javax.inject.Provider<Context> javaxProvider) {
        return new DatabaseProvider(Providers.asDaggerProvider(javaxProvider));
    }

    public static AppDatabase providesDatabase(Context context) {
        AppDatabase appDatabasProvidesDatabase = DatabaseModule.INSTANCE.providesDatabase(context);
        // Throws NullPointerException if the module yields null, so callers never receive a null
        // database.
        Preconditions.checkNotNullFromProvides(appDatabasProvidesDatabase);
        return appDatabasProvidesDatabase;
    }

    @Override
    public AppDatabase get() {
        // Nothing is cached here; each get asks the module again with a newly fetched Context.
        return providesDatabase(this.appContextProvider.get());
    }

    public static DatabaseProvider create(Provider<Context> provider) {
        return new DatabaseProvider(provider);
    }

    public DatabaseProvider(Provider<Context> provider) {
        this.appContextProvider = provider;
    }
}
