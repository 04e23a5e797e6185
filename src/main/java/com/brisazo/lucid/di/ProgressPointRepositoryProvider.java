package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.repositories.ProgressPointsRepository;
import com.brisazo.lucid.room.AppDatabase;

import kj.c_2;
import kj.d_2;

import ok.a_2;

/**
 * No repository is kept here; each get() fetches the database again and goes back to
 * RepositoryModule.
 */
public final class ProgressPointRepositoryProvider implements c_2 {
    private final c_2<AppDatabase> databaseProvider;

    /**
     * Overload for a_2 inputs, each passed through d_2.a first.
     */
    public static ProgressPointRepositoryProvider create(a_2<AppDatabase> javaxProvider) {
        return new ProgressPointRepositoryProvider(d_2.a(javaxProvider));
    }

    public static ProgressPointsRepository provideProgressPointRepository(AppDatabase appDatabase) {
        ProgressPointsRepository progressPointRepository = RepositoryModule.INSTANCE.provideProgressPointRepository(appDatabase);
        m1_2.c(progressPointRepository);
        return progressPointRepository;
    }

    @Override
    public ProgressPointsRepository get() {
        return provideProgressPointRepository(this.databaseProvider.get());
    }

    public static ProgressPointRepositoryProvider create(c_2<AppDatabase> provider) {
        return new ProgressPointRepositoryProvider(provider);
    }

    public ProgressPointRepositoryProvider(c_2<AppDatabase> provider) {
        this.databaseProvider = provider;
    }
}
