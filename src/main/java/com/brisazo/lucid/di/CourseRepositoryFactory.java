package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.repositories.CourseRepository2;
import com.brisazo.lucid.room.AppDatabase;
import kj.c_2;
import kj.d_2;

/**
 * The product type is CourseRepository2. The AppDatabase comes from the held c_2 on every get(),
 * not at construction.
 */
public final class CourseRepositoryFactory implements c_2 {
  private final c_2<AppDatabase> databaseProvider;

  public CourseRepositoryFactory(c_2<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseRepository2 get() {
    return provideCourseRepository(databaseProvider.get());
  }

  /**
   * The argument is passed through d_2.a, unlike the c_2 overload.
   */
  public static CourseRepositoryFactory create(ok.a_2<AppDatabase> databaseProvider) {
    return new CourseRepositoryFactory(d_2.a(databaseProvider));
  }

  public static CourseRepositoryFactory create(c_2<AppDatabase> databaseProvider) {
    return new CourseRepositoryFactory(databaseProvider);
  }

  /**
   * Static entry point that returns RepositoryModule's instance after m1_2.c.
   */
  public static CourseRepository2 provideCourseRepository(AppDatabase database) {
    CourseRepository2 courseRepository = RepositoryModule.INSTANCE.provideCourseRepository(database);
    m1_2.c(courseRepository);
    return courseRepository;
  }
}
