package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.repositories.CategoryRepository;
import com.brisazo.lucid.room.AppDatabase;

/**
 * Supplies the CategoryRepository that RepositoryModule builds over AppDatabase.
 */
public final class CategoryRepositoryFactory implements kj.c_2<CategoryRepository> {
  private final kj.c_2<AppDatabase> databaseProvider;

  public CategoryRepositoryFactory(kj.c_2<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryRepository get() {
    // Looks up the database again on each call; this class keeps only the provider.
    return providesCategoryRepository(databaseProvider.get());
  }

  public static CategoryRepositoryFactory create(kj.c_2<AppDatabase> databaseProvider) {
    return new CategoryRepositoryFactory(databaseProvider);
  }

  /**
   * Overload for ok.a_2 providers, converted through kj.d_2.a into the kj.c_2 form the constructor
   * needs.
   */
  public static CategoryRepositoryFactory create(ok.a_2<AppDatabase> databaseProvider) {
    return new CategoryRepositoryFactory(kj.d_2.a(databaseProvider));
  }

  public static CategoryRepository providesCategoryRepository(AppDatabase database) {
    CategoryRepository categoryRepository = RepositoryModule.INSTANCE.providesCategoryRepository(database);
    m1_2.c(categoryRepository);
    return categoryRepository;
  }
}
