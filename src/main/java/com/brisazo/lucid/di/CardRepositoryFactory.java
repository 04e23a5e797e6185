/*
 * Turns RepositoryModule.providesCardRepository into a Dagger Provider<CardRepository>. Each get()
 * resolves the AppDatabase from the stored provider and passes it to the static
 * providesCardRepository. That method forwards the database to the module and fails with
 * NullPointerException on a null result.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.repositories.CardRepository;
import com.brisazo.lucid.room.AppDatabase;

public final class CardRepositoryFactory implements Provider<CardRepository> {
  private final Provider<AppDatabase> databaseProvider;

  public CardRepositoryFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CardRepository get() {
    // Nothing is kept between calls, so every get() repeats the database lookup and the module
    // call.
    return providesCardRepository(databaseProvider.get());
  }

  public static CardRepositoryFactory create(Provider<AppDatabase> databaseProvider) {
    return new CardRepositoryFactory(databaseProvider);
  }

  /**
   * Converts the javax.inject.Provider with Providers.asDaggerProvider into the Provider the
   * constructor takes.
   */
  public static CardRepositoryFactory create(javax.inject.Provider<AppDatabase> databaseProvider) {
    return new CardRepositoryFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static CardRepository providesCardRepository(AppDatabase database) {
    CardRepository cardRepository = RepositoryModule.INSTANCE.providesCardRepository(database);
    Preconditions.checkNotNullFromProvides(cardRepository);
    return cardRepository;
  }
}
