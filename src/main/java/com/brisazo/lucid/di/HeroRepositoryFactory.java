/*
 * Exposes RepositoryModule.providesHeroRepository as a Dagger Provider<HeroCardsRepository>. Each
 * get() resolves the AppDatabase from the stored provider and passes it to the static
 * providesHeroRepository, which returns the module's repository after checking that it is not
 * null.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.repositories.HeroCardsRepository;
import com.brisazo.lucid.room.AppDatabase;

public final class HeroRepositoryFactory implements Provider<HeroCardsRepository> {
  private final Provider<AppDatabase> databaseProvider;

  public HeroRepositoryFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HeroCardsRepository get() {
    // No instance is cached here. Whether callers share one repository depends on how this factory
    // or its database provider is scoped.
    return providesHeroRepository(databaseProvider.get());
  }

  public static HeroRepositoryFactory create(Provider<AppDatabase> databaseProvider) {
    return new HeroRepositoryFactory(databaseProvider);
  }

  /**
   * Converts the javax.inject.Provider through Providers.asDaggerProvider, so both create overloads
   * end in the same constructor.
   */
  public static HeroRepositoryFactory create(javax.inject.Provider<AppDatabase> databaseProvider) {
    return new HeroRepositoryFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static HeroCardsRepository providesHeroRepository(AppDatabase database) {
    HeroCardsRepository heroCardsRepository = RepositoryModule.INSTANCE.providesHeroRepository(database);
    // Throws NullPointerException on a null module result.
    Preconditions.checkNotNullFromProvides(heroCardsRepository);
    return heroCardsRepository;
  }
}
