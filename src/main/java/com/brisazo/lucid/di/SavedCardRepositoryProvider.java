package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.repositories.SavedCardRepository2;
import com.brisazo.lucid.room.AppDatabase;

import kj.c_2;
import kj.d_2;

import ll.k0_2;

import ok.a_2;

/**
 * Nothing is cached: each get() fetches both dependencies again and calls RepositoryModule anew.
 */
public final class SavedCardRepositoryProvider implements c_2 {
    private final c_2<k0_2> appScopeProvider;
    private final c_2<AppDatabase> databaseProvider;

    /**
     * Order is database first, then scope, matching the other create, the constructor and
     * provideSavedCardRepository.
     */
    public static SavedCardRepositoryProvider create(a_2<AppDatabase> javaxProvider, a_2<k0_2> javaxProvider2) {
        return new SavedCardRepositoryProvider(d_2.a(javaxProvider), d_2.a(javaxProvider2));
    }

    public static SavedCardRepository2 provideSavedCardRepository(AppDatabase appDatabase, k0_2 coroutineScope) {
        SavedCardRepository2 savedCardRepository = RepositoryModule.INSTANCE.provideSavedCardRepository(appDatabase, coroutineScope);
        m1_2.c(savedCardRepository);
        return savedCardRepository;
    }

    @Override
    public SavedCardRepository2 get() {
        return provideSavedCardRepository(this.databaseProvider.get(), this.appScopeProvider.get());
    }

    public static SavedCardRepositoryProvider create(c_2<AppDatabase> provider, c_2<k0_2> provider2) {
        return new SavedCardRepositoryProvider(provider, provider2);
    }

    public SavedCardRepositoryProvider(c_2<AppDatabase> provider, c_2<k0_2> provider2) {
        this.databaseProvider = provider;
        this.appScopeProvider = provider2;
    }
}
