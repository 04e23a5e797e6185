package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.repositories.SavedBooksRepository;
import com.brisazo.lucid.room.AppDatabase;

/**
 * Supplies a SavedBooksRepository built from the database and an ll.k0_2 passed in as appScope.
 */
public final class SavedBooksRepositoryFactory implements kj.c_2<SavedBooksRepository> {
  private final kj.c_2<AppDatabase> databaseProvider;

  private final kj.c_2<ll.k0_2> appScopeProvider;

  public SavedBooksRepositoryFactory(kj.c_2<AppDatabase> databaseProvider,
      kj.c_2<ll.k0_2> appScopeProvider) {
    this.databaseProvider = databaseProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public SavedBooksRepository get() {
    // Both providers are asked on each call, the database first.
    return providesSavedBooksRepository(databaseProvider.get(), appScopeProvider.get());
  }

  public static SavedBooksRepositoryFactory create(kj.c_2<AppDatabase> databaseProvider,
      kj.c_2<ll.k0_2> appScopeProvider) {
    return new SavedBooksRepositoryFactory(databaseProvider, appScopeProvider);
  }

  /**
   * Overload for ok.a_2 inputs; each one is converted with kj.d_2.a in parameter order.
   */
  public static SavedBooksRepositoryFactory create(
      ok.a_2<AppDatabase> databaseProvider,
      ok.a_2<ll.k0_2> appScopeProvider) {
    return new SavedBooksRepositoryFactory(kj.d_2.a(databaseProvider), kj.d_2.a(appScopeProvider));
  }

  public static SavedBooksRepository providesSavedBooksRepository(AppDatabase database,
      ll.k0_2 appScope) {
    SavedBooksRepository savedBooksRepository = RepositoryModule.INSTANCE.providesSavedBooksRepository(database, appScope);
    m1_2.c(savedBooksRepository);
    return savedBooksRepository;
  }
}
