/*
 * A Dagger factory for StreakRepository, assembled from an AppDatabase, a ServerStreakRepository
 * and an ABTestManager. get reads all three providers and calls
 * RepositoryModule.INSTANCE.provideStreakRepository in that parameter order, and the static method
 * takes ready values. Both create overloads feed the same constructor, the javax one after
 * wrapping each provider.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.room.AppDatabase;
import com.brisazo.lucid.ui.screens.streaks.StreakRepository;
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreakRepository;
import com.brisazo.lucid.util.ABTestManager;

public final class StreakRepositoryProvider implements Provider {
    private final Provider<ABTestManager> abTestManagerProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<ServerStreakRepository> serverProvider;

    /**
     * Order is database, server repository, ABTestManager; it matches the constructor, not the
     * order in which the fields are declared.
     */
    public static StreakRepositoryProvider create(javax.inject.Provider<AppDatabase> javaxProvider, javax.inject.Provider<ServerStreakRepository> javaxProvider2, javax.inject.Provider<ABTestManager> javaxProvider3) {
        return new StreakRepositoryProvider(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3));
    }

    public static StreakRepository provideStreakRepository(AppDatabase appDatabase, ServerStreakRepository serverStreakRepository, ABTestManager aBTestManager) {
        StreakRepository streakRepository = RepositoryModule.INSTANCE.provideStreakRepository(appDatabase, serverStreakRepository, aBTestManager);
        // A null result from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(streakRepository);
        return streakRepository;
    }

    @Override
    public StreakRepository get() {
        // Every call reads all three providers anew; this class holds no built repository.
        return provideStreakRepository(this.databaseProvider.get(), this.serverProvider.get(), this.abTestManagerProvider.get());
    }

    public static StreakRepositoryProvider create(Provider<AppDatabase> provider, Provider<ServerStreakRepository> provider2, Provider<ABTestManager> provider3) {
        return new StreakRepositoryProvider(provider, provider2, provider3);
    }

    /**
     * Each provider type differs, so a swapped argument fails to compile rather than being stored
     * in the wrong field.
     */
    public StreakRepositoryProvider(Provider<AppDatabase> provider, Provider<ServerStreakRepository> provider2, Provider<ABTestManager> provider3) {
        this.databaseProvider = provider;
        this.serverProvider = provider2;
        this.abTestManagerProvider = provider3;
    }
}
