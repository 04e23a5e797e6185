package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.repositories.CardRepository;
import com.brisazo.lucid.room.AppDatabase;

/**
 * Supplies the CardRepository that RepositoryModule builds over the given AppDatabase.
 */
public final class CardRepositoryFactory implements kj.c_2<CardRepository> {
  private final kj.c_2<AppDatabase> databaseProvider;

  public CardRepositoryFactory(kj.c_2<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CardRepository get() {
    // Asks the database provider on every call, so this factory never holds an AppDatabase itself.
    return providesCardRepository(databaseProvider.get());
  }

  public static CardRepositoryFactory create(kj.c_2<AppDatabase> databaseProvider) {
    return new CardRepositoryFactory(databaseProvider);
  }

  /**
   * Converts the ok.a_2 with kj.d_2.a into the kj.c_2 the constructor takes.
   */
  public static CardRepositoryFactory create(ok.a_2<AppDatabase> databaseProvider) {
    return new CardRepositoryFactory(kj.d_2.a(databaseProvider));
  }

  public static CardRepository providesCardRepository(AppDatabase database) {
    CardRepository cardRepository = RepositoryModule.INSTANCE.providesCardRepository(database);
    m1_2.c(cardRepository);
    return cardRepository;
  }
}
