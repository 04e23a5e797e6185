/*
 * A Dagger factory for ProgressPointsRepository: get reads an AppDatabase from databaseProvider
 * and passes it to RepositoryModule.INSTANCE.provideProgressPointRepository, while the static
 * method of that name takes the database directly.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.repositories.ProgressPointsRepository;
import com.brisazo.lucid.room.AppDatabase;

public final class ProgressPointRepositoryProvider implements Provider {
    private final Provider<AppDatabase> databaseProvider;

    /**
     * Overload for javax.inject.Provider inputs, each passed through Providers.asDaggerProvider
     * first.
     */
    public static ProgressPointRepositoryProvider create(javax.inject.Provider<AppDatabase> javaxProvider) {
        return new ProgressPointRepositoryProvider(Providers.asDaggerProvider(javaxProvider));
    }

    public static ProgressPointsRepository provideProgressPointRepository(AppDatabase appDatabase) {
        ProgressPointsRepository progressPointRepository = RepositoryModule.INSTANCE.provideProgressPointRepository(appDatabase);
        // Throws NullPointerException on a null repository, so consumers never see null.
        Preconditions.checkNotNullFromProvides(progressPointRepository);
        return progressPointRepository;
    }

    @Override
    public ProgressPointsRepository get() {
        // The result is not cached here; each get calls the module again.
        return provideProgressPointRepository(this.databaseProvider.get());
    }

    /**
     * Takes a Dagger provider and stores it as is; the javax overload above wraps first.
     */
    public static ProgressPointRepositoryProvider create(Provider<AppDatabase> provider) {
        return new ProgressPointRepositoryProvider(provider);
    }

    public ProgressPointRepositoryProvider(Provider<AppDatabase> provider) {
        this.databaseProvider = provider;
    }
}
