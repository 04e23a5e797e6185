/*
 * Supplies a CourseCategoryRepository2 built by RepositoryModule.INSTANCE from an AppDatabase. The
 * database is read from the stored provider on each get(), not at construction.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.repositories.CourseCategoryRepository2;
import com.brisazo.lucid.room.AppDatabase;

public final class CourseCategoryRepositoryFactory implements Provider {
  private final Provider<AppDatabase> databaseProvider;

  public CourseCategoryRepositoryFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseCategoryRepository2 get() {
    // Each call reads the database provider again and goes through the static method below.
    return provideCourseCategoryRepository(databaseProvider.get());
  }

  public static CourseCategoryRepositoryFactory create(
      javax.inject.Provider<AppDatabase> databaseProvider) {
    // Adapts the javax.inject provider so it fits the dagger.internal.Provider field. The database
    // is still not read until get().
    return new CourseCategoryRepositoryFactory(Providers.asDaggerProvider(databaseProvider));
  }

  /**
   * This overload stores the argument without the Providers.asDaggerProvider step used above.
   */
  public static CourseCategoryRepositoryFactory create(Provider<AppDatabase> databaseProvider) {
    return new CourseCategoryRepositoryFactory(databaseProvider);
  }

  public static CourseCategoryRepository2 provideCourseCategoryRepository(AppDatabase database) {
    CourseCategoryRepository2 courseCategoryRepository = RepositoryModule.INSTANCE.provideCourseCategoryRepository(database);
    // Throws if the module yields null, so get() never returns null.
    Preconditions.checkNotNullFromProvides(courseCategoryRepository);
    return courseCategoryRepository;
  }
}
