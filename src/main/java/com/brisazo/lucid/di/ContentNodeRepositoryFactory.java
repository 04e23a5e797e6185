/*
 * Supplies a ContentRepository from RepositoryModule.providesContentNodeRepository, with the
 * AppDatabase as its only input. get() resolves the database on every call and passes it to the
 * static providesContentNodeRepository. The javax.inject overload of create wraps its provider
 * with Providers.asDaggerProvider before reaching the same constructor.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.repositories.ContentRepository;
import com.brisazo.lucid.room.AppDatabase;

public final class ContentNodeRepositoryFactory implements Provider<ContentRepository> {
  private final Provider<AppDatabase> databaseProvider;

  public ContentNodeRepositoryFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContentRepository get() {
    return providesContentNodeRepository(databaseProvider.get());
  }

  public static ContentNodeRepositoryFactory create(Provider<AppDatabase> databaseProvider) {
    return new ContentNodeRepositoryFactory(databaseProvider);
  }

  public static ContentNodeRepositoryFactory create(
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new ContentNodeRepositoryFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static ContentRepository providesContentNodeRepository(AppDatabase database) {
    ContentRepository contentRepository = RepositoryModule.INSTANCE.providesContentNodeRepository(database);
    // A null repository from the module ends in NullPointerException here.
    Preconditions.checkNotNullFromProvides(contentRepository);
    return contentRepository;
  }
}
