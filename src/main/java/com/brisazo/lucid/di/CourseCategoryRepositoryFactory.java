package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.repositories.CourseCategoryRepository2;
import com.brisazo.lucid.room.AppDatabase;
import kj.c_2;
import kj.d_2;

/**
 * The product type is CourseCategoryRepository2, not a type named after this class. The
 * AppDatabase is read on each get().
 */
public final class CourseCategoryRepositoryFactory implements c_2 {
  private final c_2<AppDatabase> databaseProvider;

  public CourseCategoryRepositoryFactory(c_2<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseCategoryRepository2 get() {
    return provideCourseCategoryRepository(databaseProvider.get());
  }

  public static CourseCategoryRepositoryFactory create(
      ok.a_2<AppDatabase> databaseProvider) {
    return new CourseCategoryRepositoryFactory(d_2.a(databaseProvider));
  }

  /**
   * This overload stores the argument without the d_2.a step used above.
   */
  public static CourseCategoryRepositoryFactory create(c_2<AppDatabase> databaseProvider) {
    return new CourseCategoryRepositoryFactory(databaseProvider);
  }

  /**
   * Delegates to RepositoryModule.INSTANCE and returns its instance unchanged.
   */
  public static CourseCategoryRepository2 provideCourseCategoryRepository(AppDatabase database) {
    CourseCategoryRepository2 courseCategoryRepository = RepositoryModule.INSTANCE.provideCourseCategoryRepository(database);
    m1_2.c(courseCategoryRepository);
    return courseCategoryRepository;
  }
}
