package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.repositories.SearchRepository;
import com.brisazo.lucid.room.AppDatabase;

import kj.c_2;
import kj.d_2;

import ok.a_2;

/**
 * Each get() fetches the database again and asks RepositoryModule for a repository; nothing is
 * stored.
 */
public final class SearchRepositoryProvider implements c_2 {
    private final c_2<AppDatabase> databaseProvider;

    /**
     * Overload for a_2 inputs, passed through d_2.a before use.
     */
    public static SearchRepositoryProvider create(a_2<AppDatabase> javaxProvider) {
        return new SearchRepositoryProvider(d_2.a(javaxProvider));
    }

    public static SearchRepository provideSearchRepository(AppDatabase appDatabase) {
        SearchRepository searchRepository = RepositoryModule.INSTANCE.provideSearchRepository(appDatabase);
        m1_2.c(searchRepository);
        return searchRepository;
    }

    @Override
    public SearchRepository get() {
        return provideSearchRepository(this.databaseProvider.get());
    }

    public static SearchRepositoryProvider create(c_2<AppDatabase> provider) {
        return new SearchRepositoryProvider(provider);
    }

    public SearchRepositoryProvider(c_2<AppDatabase> provider) {
        this.databaseProvider = provider;
    }
}
