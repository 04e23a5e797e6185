/*
 * Provides a CategoryRepository through RepositoryModule.providesCategoryRepository, with the
 * AppDatabase as its only dependency. get() asks the database provider and delegates to the static
 * providesCategoryRepository, which the graph can also call directly with a database it already
 * holds.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.repositories.CategoryRepository;
import com.brisazo.lucid.room.AppDatabase;

public final class CategoryRepositoryFactory implements Provider<CategoryRepository> {
  private final Provider<AppDatabase> databaseProvider;

  public CategoryRepositoryFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryRepository get() {
    // Each invocation does a fresh lookup and a fresh module call.
    return providesCategoryRepository(databaseProvider.get());
  }

  public static CategoryRepositoryFactory create(Provider<AppDatabase> databaseProvider) {
    return new CategoryRepositoryFactory(databaseProvider);
  }

  /**
   * Overload for javax.inject.Provider providers, converted through Providers.asDaggerProvider into
   * the Provider form the constructor needs.
   */
  public static CategoryRepositoryFactory create(javax.inject.Provider<AppDatabase> databaseProvider) {
    return new CategoryRepositoryFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static CategoryRepository providesCategoryRepository(AppDatabase database) {
    CategoryRepository categoryRepository = RepositoryModule.INSTANCE.providesCategoryRepository(database);
    // Throws NullPointerException if the module returns null, so consumers never see a null
    // repository.
    Preconditions.checkNotNullFromProvides(categoryRepository);
    return categoryRepository;
  }
}
