package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.repositories.ContentRepository;
import com.brisazo.lucid.room.AppDatabase;

/**
 * Despite its name, this supplies a ContentRepository, built by
 * RepositoryModule.providesContentNodeRepository over the database.
 */
public final class ContentNodeRepositoryFactory implements kj.c_2<ContentRepository> {
  private final kj.c_2<AppDatabase> databaseProvider;

  public ContentNodeRepositoryFactory(kj.c_2<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContentRepository get() {
    return providesContentNodeRepository(databaseProvider.get());
  }

  public static ContentNodeRepositoryFactory create(kj.c_2<AppDatabase> databaseProvider) {
    return new ContentNodeRepositoryFactory(databaseProvider);
  }

  public static ContentNodeRepositoryFactory create(
      ok.a_2<AppDatabase> databaseProvider) {
    return new ContentNodeRepositoryFactory(kj.d_2.a(databaseProvider));
  }

  /**
   * Can be called directly with an AppDatabase when no provider is at hand.
   */
  public static ContentRepository providesContentNodeRepository(AppDatabase database) {
    ContentRepository contentRepository = RepositoryModule.INSTANCE.providesContentNodeRepository(database);
    m1_2.c(contentRepository);
    return contentRepository;
  }
}
