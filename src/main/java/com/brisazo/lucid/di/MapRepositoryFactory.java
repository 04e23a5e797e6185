package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.repositories.MapRepository;
import com.brisazo.lucid.repositories.teach.TeachMapRepository;
import com.brisazo.lucid.room.AppDatabase;
import kj.c_2;
import kj.d_2;

/**
 * Builds a MapRepository from an AppDatabase and a TeachMapRepository, both read from their c_2
 * fields on each get().
 */
public final class MapRepositoryFactory implements c_2 {
  private final c_2<AppDatabase> databaseProvider;

  private final c_2<TeachMapRepository> teachMapRepositoryProvider;

  public MapRepositoryFactory(c_2<AppDatabase> databaseProvider,
      c_2<TeachMapRepository> teachMapRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.teachMapRepositoryProvider = teachMapRepositoryProvider;
  }

  @Override
  public MapRepository get() {
    // The database is read before the TeachMapRepository, matching the parameter order.
    return provideMapRepository(databaseProvider.get(), teachMapRepositoryProvider.get());
  }

  /**
   * Both arguments go through d_2.a. The c_2 overload stores them unchanged.
   */
  public static MapRepositoryFactory create(
      ok.a_2<AppDatabase> databaseProvider,
      ok.a_2<TeachMapRepository> teachMapRepositoryProvider) {
    return new MapRepositoryFactory(d_2.a(databaseProvider), d_2.a(teachMapRepositoryProvider));
  }

  public static MapRepositoryFactory create(c_2<AppDatabase> databaseProvider,
      c_2<TeachMapRepository> teachMapRepositoryProvider) {
    return new MapRepositoryFactory(databaseProvider, teachMapRepositoryProvider);
  }

  /**
   * Delegates to RepositoryModule.INSTANCE and returns its instance after m1_2.c.
   */
  public static MapRepository provideMapRepository(AppDatabase database,
      TeachMapRepository teachMapRepository) {
    MapRepository mapRepository = RepositoryModule.INSTANCE.provideMapRepository(database, teachMapRepository);
    m1_2.c(mapRepository);
    return mapRepository;
  }
}
