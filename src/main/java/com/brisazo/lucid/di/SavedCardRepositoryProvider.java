/*
 * A Dagger factory for SavedCardRepository2, built from an AppDatabase and the app CoroutineScope.
 * get reads both providers and calls RepositoryModule.INSTANCE.provideSavedCardRepository, and the
 * static method does the same with ready values.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import kotlinx.coroutines.CoroutineScope;

import com.brisazo.lucid.repositories.SavedCardRepository2;
import com.brisazo.lucid.room.AppDatabase;

public final class SavedCardRepositoryProvider implements Provider {
    private final Provider<CoroutineScope> appScopeProvider;
    private final Provider<AppDatabase> databaseProvider;

    /**
     * Arguments come database first and scope second, the reverse of the field declarations; each
     * javax provider is wrapped with asDaggerProvider.
     */
    public static SavedCardRepositoryProvider create(javax.inject.Provider<AppDatabase> javaxProvider, javax.inject.Provider<CoroutineScope> javaxProvider2) {
        return new SavedCardRepositoryProvider(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2));
    }

    public static SavedCardRepository2 provideSavedCardRepository(AppDatabase appDatabase, CoroutineScope coroutineScope) {
        SavedCardRepository2 savedCardRepository = RepositoryModule.INSTANCE.provideSavedCardRepository(appDatabase, coroutineScope);
        // A null repository from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(savedCardRepository);
        return savedCardRepository;
    }

    @Override
    public SavedCardRepository2 get() {
        // Both providers are read on every call; nothing is cached in this factory.
        return provideSavedCardRepository(this.databaseProvider.get(), this.appScopeProvider.get());
    }

    public static SavedCardRepositoryProvider create(Provider<AppDatabase> provider, Provider<CoroutineScope> provider2) {
        return new SavedCardRepositoryProvider(provider, provider2);
    }

    /**
     * The two provider types differ, so passing them in the wrong order does not compile.
     */
    public SavedCardRepositoryProvider(Provider<AppDatabase> provider, Provider<CoroutineScope> provider2) {
        this.databaseProvider = provider;
        this.appScopeProvider = provider2;
    }
}
