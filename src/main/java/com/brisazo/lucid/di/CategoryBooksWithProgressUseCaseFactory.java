package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.repositories.CategoryRepository;
import com.brisazo.lucid.repositories.ProgressPointsRepository;
import com.brisazo.lucid.usecases.CategoryBooksWithProgressUseCase;
import com.brisazo.lucid.util.ImprintPreferences;
import kj.c_2;
import kj.d_2;

/**
 * Builds a CategoryBooksWithProgressUseCase from three c_2 fields. Nothing is read at
 * construction, and every get() reads all three.
 */
public final class CategoryBooksWithProgressUseCaseFactory implements c_2 {
  private final c_2<CategoryRepository> categoryRepositoryProvider;

  /**
   * Despite the shorter name, this holds a ProgressPointsRepository.
   */
  private final c_2<ProgressPointsRepository> progressRepositoryProvider;

  private final c_2<ImprintPreferences> sharedPrefProvider;

  public CategoryBooksWithProgressUseCaseFactory(
      c_2<CategoryRepository> categoryRepositoryProvider,
      c_2<ProgressPointsRepository> progressRepositoryProvider,
      c_2<ImprintPreferences> sharedPrefProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public CategoryBooksWithProgressUseCase get() {
    // The arguments are read left to right, one get() per field per call, in the order
    // RepositoryModule receives them.
    return provideCategoryBooksWithProgressUseCase(categoryRepositoryProvider.get(), progressRepositoryProvider.get(), sharedPrefProvider.get());
  }

  /**
   * Each ok.a_2 argument goes through d_2.a, while the c_2 overload below keeps its arguments as
   * given.
   */
  public static CategoryBooksWithProgressUseCaseFactory create(
      ok.a_2<CategoryRepository> categoryRepositoryProvider,
      ok.a_2<ProgressPointsRepository> progressRepositoryProvider,
      ok.a_2<ImprintPreferences> sharedPrefProvider) {
    return new CategoryBooksWithProgressUseCaseFactory(d_2.a(categoryRepositoryProvider), d_2.a(progressRepositoryProvider), d_2.a(sharedPrefProvider));
  }

  public static CategoryBooksWithProgressUseCaseFactory create(
      c_2<CategoryRepository> categoryRepositoryProvider,
      c_2<ProgressPointsRepository> progressRepositoryProvider,
      c_2<ImprintPreferences> sharedPrefProvider) {
    return new CategoryBooksWithProgressUseCaseFactory(categoryRepositoryProvider, progressRepositoryProvider, sharedPrefProvider);
  }

  /**
   * Can be called without a factory instance. The module's result is returned as is after m1_2.c.
   */
  public static CategoryBooksWithProgressUseCase provideCategoryBooksWithProgressUseCase(
      CategoryRepository categoryRepository, ProgressPointsRepository progressRepository,
      ImprintPreferences sharedPref) {
    CategoryBooksWithProgressUseCase useCase = RepositoryModule.INSTANCE.provideCategoryBooksWithProgressUseCase(categoryRepository, progressRepository, sharedPref);
    m1_2.c(useCase);
    return useCase;
  }
}
