/*
 * Exposes RepositoryModule.providesSavedBooksRepository to Dagger. get() resolves the AppDatabase
 * and then the CoroutineScope from the stored providers. It passes them to the static
 * providesSavedBooksRepository, which returns the module's repository after rejecting null. The
 * javax.inject create overload reaches the same constructor after wrapping both providers.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import kotlinx.coroutines.CoroutineScope;

import com.brisazo.lucid.repositories.SavedBooksRepository;
import com.brisazo.lucid.room.AppDatabase;

/**
 * Supplies a SavedBooksRepository built from the database and an CoroutineScope passed in as
 * appScope.
 */
public final class SavedBooksRepositoryFactory implements Provider<SavedBooksRepository> {
  private final Provider<AppDatabase> databaseProvider;

  /**
   * Its CoroutineScope arrives at the module as appScope, the second argument.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  public SavedBooksRepositoryFactory(Provider<AppDatabase> databaseProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.databaseProvider = databaseProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public SavedBooksRepository get() {
    // Both lookups and the module call are repeated on every invocation, because this factory
    // keeps no repository.
    return providesSavedBooksRepository(databaseProvider.get(), appScopeProvider.get());
  }

  public static SavedBooksRepositoryFactory create(Provider<AppDatabase> databaseProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new SavedBooksRepositoryFactory(databaseProvider, appScopeProvider);
  }

  /**
   * Overload for javax.inject.Provider inputs; each one is converted with
   * Providers.asDaggerProvider in parameter order.
   */
  public static SavedBooksRepositoryFactory create(
      javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider) {
    return new SavedBooksRepositoryFactory(Providers.asDaggerProvider(databaseProvider), Providers.asDaggerProvider(appScopeProvider));
  }

  public static SavedBooksRepository providesSavedBooksRepository(AppDatabase database,
      CoroutineScope appScope) {
    SavedBooksRepository savedBooksRepository = RepositoryModule.INSTANCE.providesSavedBooksRepository(database, appScope);
    // A null SavedBooksRepository from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(savedBooksRepository);
    return savedBooksRepository;
  }
}
