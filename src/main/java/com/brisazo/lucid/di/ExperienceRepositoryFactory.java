package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.repositories.ExperienceRepository;
import com.brisazo.lucid.room.AppDatabase;
import kj.c_2;
import kj.d_2;

/**
 * Builds an ExperienceRepository from an AppDatabase read from the held c_2 on every get().
 */
public final class ExperienceRepositoryFactory implements c_2 {
  private final c_2<AppDatabase> databaseProvider;

  public ExperienceRepositoryFactory(c_2<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ExperienceRepository get() {
    return provideExperienceRepository(databaseProvider.get());
  }

  /**
   * The argument is wrapped with d_2.a. The c_2 overload below stores it unchanged.
   */
  public static ExperienceRepositoryFactory create(
      ok.a_2<AppDatabase> databaseProvider) {
    return new ExperienceRepositoryFactory(d_2.a(databaseProvider));
  }

  public static ExperienceRepositoryFactory create(c_2<AppDatabase> databaseProvider) {
    return new ExperienceRepositoryFactory(databaseProvider);
  }

  /**
   * Delegates to RepositoryModule.INSTANCE. The return value of m1_2.c is discarded.
   */
  public static ExperienceRepository provideExperienceRepository(AppDatabase database) {
    ExperienceRepository experienceRepository = RepositoryModule.INSTANCE.provideExperienceRepository(database);
    m1_2.c(experienceRepository);
    return experienceRepository;
  }
}
