package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.repositories.CourseRepository2;
import com.brisazo.lucid.room.AppDatabase;

/**
 * The product type is CourseRepository2. The AppDatabase comes from the held Provider on every
 * get(), not at construction.
 */
public final class CourseRepositoryFactory implements Provider {
  private final Provider<AppDatabase> databaseProvider;

  public CourseRepositoryFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseRepository2 get() {
    return provideCourseRepository(databaseProvider.get());
  }

  /**
   * The argument is passed through Providers.asDaggerProvider, unlike the Provider overload.
   */
  public static CourseRepositoryFactory create(javax.inject.Provider<AppDatabase> databaseProvider) {
    return new CourseRepositoryFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static CourseRepositoryFactory create(Provider<AppDatabase> databaseProvider) {
    return new CourseRepositoryFactory(databaseProvider);
  }

  /**
   * Static entry point that returns RepositoryModule's instance after
   * Preconditions.checkNotNullFromProvides.
   */
  public static CourseRepository2 provideCourseRepository(AppDatabase database) {
    CourseRepository2 courseRepository = RepositoryModule.INSTANCE.provideCourseRepository(database);
    Preconditions.checkNotNullFromProvides(courseRepository);
    return courseRepository;
  }
}
