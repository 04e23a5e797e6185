/*
 * Supplies a MapRepository built by RepositoryModule.INSTANCE from an AppDatabase and a
 * TeachMapRepository. get() reads both providers and calls the static provideMapRepository. Any
 * caller holding the two instances can use that method directly, and it rejects a null result.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.repositories.MapRepository;
import com.brisazo.lucid.repositories.teach.TeachMapRepository;
import com.brisazo.lucid.room.AppDatabase;

/**
 * Builds a MapRepository from an AppDatabase and a TeachMapRepository, both read from their
 * Provider fields on each get().
 */
public final class MapRepositoryFactory implements Provider {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<TeachMapRepository> teachMapRepositoryProvider;

  /**
   * Only stores the two providers. Nothing is read until get().
   */
  public MapRepositoryFactory(Provider<AppDatabase> databaseProvider,
      Provider<TeachMapRepository> teachMapRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.teachMapRepositoryProvider = teachMapRepositoryProvider;
  }

  @Override
  public MapRepository get() {
    // The database provider is read before the teach map provider. If the first throws, the second
    // is never read.
    return provideMapRepository(databaseProvider.get(), teachMapRepositoryProvider.get());
  }

  /**
   * Both arguments go through Providers.asDaggerProvider. The Provider overload stores them
   * unchanged.
   */
  public static MapRepositoryFactory create(
      javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<TeachMapRepository> teachMapRepositoryProvider) {
    return new MapRepositoryFactory(Providers.asDaggerProvider(databaseProvider), Providers.asDaggerProvider(teachMapRepositoryProvider));
  }

  public static MapRepositoryFactory create(Provider<AppDatabase> databaseProvider,
      Provider<TeachMapRepository> teachMapRepositoryProvider) {
    // Keeps dagger.internal providers as passed, whereas the javax.inject overload above adapts
    // them.
    return new MapRepositoryFactory(databaseProvider, teachMapRepositoryProvider);
  }

  /**
   * Delegates to RepositoryModule.INSTANCE and returns its instance after
   * Preconditions.checkNotNullFromProvides.
   */
  public static MapRepository provideMapRepository(AppDatabase database,
      TeachMapRepository teachMapRepository) {
    MapRepository mapRepository = RepositoryModule.INSTANCE.provideMapRepository(database, teachMapRepository);
    // Throws if the module returned null, so the repository handed back is never null.
    Preconditions.checkNotNullFromProvides(mapRepository);
    return mapRepository;
  }
}
