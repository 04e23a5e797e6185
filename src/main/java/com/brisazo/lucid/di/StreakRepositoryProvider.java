package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.room.AppDatabase;
import com.brisazo.lucid.ui.screens.streaks.StreakRepository;
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreakRepository;
import com.brisazo.lucid.util.ABTestManager;

import kj.c_2;
import kj.d_2;

import ok.a_2;

/**
 * Keeps three dependency sources and stores no repository; each get() fetches all three again.
 */
public final class StreakRepositoryProvider implements c_2 {
    private final c_2<ABTestManager> abTestManagerProvider;
    private final c_2<AppDatabase> databaseProvider;
    private final c_2<ServerStreakRepository> serverProvider;

    /**
     * Order is database, server streak repository, then A/B test manager, the same for both create
     * overloads and the constructor.
     */
    public static StreakRepositoryProvider create(a_2<AppDatabase> javaxProvider, a_2<ServerStreakRepository> javaxProvider2, a_2<ABTestManager> javaxProvider3) {
        return new StreakRepositoryProvider(d_2.a(javaxProvider), d_2.a(javaxProvider2), d_2.a(javaxProvider3));
    }

    public static StreakRepository provideStreakRepository(AppDatabase appDatabase, ServerStreakRepository serverStreakRepository, ABTestManager aBTestManager) {
        StreakRepository streakRepository = RepositoryModule.INSTANCE.provideStreakRepository(appDatabase, serverStreakRepository, aBTestManager);
        m1_2.c(streakRepository);
        return streakRepository;
    }

    @Override
    public StreakRepository get() {
        // Argument order is fixed by provideStreakRepository and differs from the field
        // declaration order.
        return provideStreakRepository(this.databaseProvider.get(), this.serverProvider.get(), this.abTestManagerProvider.get());
    }

    public static StreakRepositoryProvider create(c_2<AppDatabase> provider, c_2<ServerStreakRepository> provider2, c_2<ABTestManager> provider3) {
        return new StreakRepositoryProvider(provider, provider2, provider3);
    }

    public StreakRepositoryProvider(c_2<AppDatabase> provider, c_2<ServerStreakRepository> provider2, c_2<ABTestManager> provider3) {
        this.databaseProvider = provider;
        this.serverProvider = provider2;
        this.abTestManagerProvider = provider3;
    }
}
