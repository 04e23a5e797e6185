package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.repositories.HeroCardsRepository;
import com.brisazo.lucid.room.AppDatabase;

/**
 * Supplies a HeroCardsRepository from RepositoryModule.providesHeroRepository, built over the
 * database provider.
 */
public final class HeroRepositoryFactory implements kj.c_2<HeroCardsRepository> {
  private final kj.c_2<AppDatabase> databaseProvider;

  public HeroRepositoryFactory(kj.c_2<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HeroCardsRepository get() {
    return providesHeroRepository(databaseProvider.get());
  }

  public static HeroRepositoryFactory create(kj.c_2<AppDatabase> databaseProvider) {
    return new HeroRepositoryFactory(databaseProvider);
  }

  /**
   * Converts the ok.a_2 through kj.d_2.a, so both create overloads end in the same constructor.
   */
  public static HeroRepositoryFactory create(ok.a_2<AppDatabase> databaseProvider) {
    return new HeroRepositoryFactory(kj.d_2.a(databaseProvider));
  }

  public static HeroCardsRepository providesHeroRepository(AppDatabase database) {
    HeroCardsRepository heroCardsRepository = RepositoryModule.INSTANCE.providesHeroRepository(database);
    m1_2.c(heroCardsRepository);
    return heroCardsRepository;
  }
}
