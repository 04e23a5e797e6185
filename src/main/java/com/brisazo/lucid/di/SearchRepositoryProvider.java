/*
 * A Dagger factory for SearchRepository: get fetches an AppDatabase and hands it to
 * RepositoryModule.INSTANCE.provideSearchRepository, and the static provideSearchRepository
 * accepts a database directly.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.repositories.SearchRepository;
import com.brisazo.lucid.room.AppDatabase;

public final class SearchRepositoryProvider implements Provider {
    private final Provider<AppDatabase> databaseProvider;

    /**
     * Overload for javax.inject.Provider inputs, passed through Providers.asDaggerProvider before
     * use.
     */
    public static SearchRepositoryProvider create(javax.inject.Provider<AppDatabase> javaxProvider) {
        return new SearchRepositoryProvider(Providers.asDaggerProvider(javaxProvider));
    }

    public static SearchRepository provideSearchRepository(AppDatabase appDatabase) {
        SearchRepository searchRepository = RepositoryModule.INSTANCE.provideSearchRepository(appDatabase);
        // checkNotNullFromProvides turns a null result into a NullPointerException.
        Preconditions.checkNotNullFromProvides(searchRepository);
        return searchRepository;
    }

    @Override
    public SearchRepository get() {
        // Each get repeats the module call; this factory keeps no instance.
        return provideSearchRepository(this.databaseProvider.get());
    }

    /**
     * Dagger-provider overload; unlike the javax one above, no wrapping is applied.
     */
    public static SearchRepositoryProvider create(Provider<AppDatabase> provider) {
        return new SearchRepositoryProvider(provider);
    }

    public SearchRepositoryProvider(Provider<AppDatabase> provider) {
        this.databaseProvider = provider;
    }
}
