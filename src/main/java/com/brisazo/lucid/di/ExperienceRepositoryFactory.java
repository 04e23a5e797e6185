package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.repositories.ExperienceRepository;
import com.brisazo.lucid.room.AppDatabase;

/**
 * Builds an ExperienceRepository from an AppDatabase read from the held Provider on every get().
 */
public final class ExperienceRepositoryFactory implements Provider {
  private final Provider<AppDatabase> databaseProvider;

  public ExperienceRepositoryFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ExperienceRepository get() {
    return provideExperienceRepository(databaseProvider.get());
  }

  /**
   * The argument is wrapped with Providers.asDaggerProvider. The Provider overload below stores it
   * unchanged.
   */
  public static ExperienceRepositoryFactory create(
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new ExperienceRepositoryFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static ExperienceRepositoryFactory create(Provider<AppDatabase> databaseProvider) {
    return new ExperienceRepositoryFactory(databaseProvider);
  }

  /**
   * Delegates to RepositoryModule.INSTANCE. The return value of
   * Preconditions.checkNotNullFromProvides is discarded.
   */
  public static ExperienceRepository provideExperienceRepository(AppDatabase database) {
    ExperienceRepository experienceRepository = RepositoryModule.INSTANCE.provideExperienceRepository(database);
    Preconditions.checkNotNullFromProvides(experienceRepository);
    return experienceRepository;
  }
}
