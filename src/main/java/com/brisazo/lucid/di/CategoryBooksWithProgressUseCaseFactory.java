/*
 * Supplies a CategoryBooksWithProgressUseCase to the dependency graph. It reads a category
 * repository, a progress points repository and preferences from three stored providers and hands
 * them to RepositoryModule.INSTANCE. The two create overloads differ only in whether the providers
 * are first adapted with Providers.asDaggerProvider, and both end in the same constructor. get()
 * and the static provide method share one path, so code that already holds the instances can call
 * the static method and get the same null check.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.repositories.CategoryRepository;
import com.brisazo.lucid.repositories.ProgressPointsRepository;
import com.brisazo.lucid.usecases.CategoryBooksWithProgressUseCase;
import com.brisazo.lucid.util.ImprintPreferences;

/**
 * Builds a CategoryBooksWithProgressUseCase from three Provider fields. Nothing is read at
 * construction, and every get() reads all three.
 */
public final class CategoryBooksWithProgressUseCaseFactory implements Provider {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<ProgressPointsRepository> progressRepositoryProvider;

  private final Provider<ImprintPreferences> sharedPrefProvider;

  public CategoryBooksWithProgressUseCaseFactory(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProgressPointsRepository> progressRepositoryProvider,
      Provider<ImprintPreferences> sharedPrefProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public CategoryBooksWithProgressUseCase get() {
    // Java evaluates the arguments left to right, so the three providers are read in field order.
    // If an earlier one throws, the later ones are never read and no use case is built. Nothing is
    // cached between calls.
    return provideCategoryBooksWithProgressUseCase(categoryRepositoryProvider.get(), progressRepositoryProvider.get(), sharedPrefProvider.get());
  }

  /**
   * Each javax.inject.Provider argument goes through Providers.asDaggerProvider, while the Provider
   * overload below keeps its arguments as given.
   */
  public static CategoryBooksWithProgressUseCaseFactory create(
      javax.inject.Provider<CategoryRepository> categoryRepositoryProvider,
      javax.inject.Provider<ProgressPointsRepository> progressRepositoryProvider,
      javax.inject.Provider<ImprintPreferences> sharedPrefProvider) {
    return new CategoryBooksWithProgressUseCaseFactory(Providers.asDaggerProvider(categoryRepositoryProvider), Providers.asDaggerProvider(progressRepositoryProvider), Providers.asDaggerProvider(sharedPrefProvider));
  }

  public static CategoryBooksWithProgressUseCaseFactory create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProgressPointsRepository> progressRepositoryProvider,
      Provider<ImprintPreferences> sharedPrefProvider) {
    return new CategoryBooksWithProgressUseCaseFactory(categoryRepositoryProvider, progressRepositoryProvider, sharedPrefProvider);
  }

  /**
   * Can be called without a factory instance. The module's result is returned as is after
   * Preconditions.checkNotNullFromProvides.
   */
  public static CategoryBooksWithProgressUseCase provideCategoryBooksWithProgressUseCase(
      CategoryRepository categoryRepository, ProgressPointsRepository progressRepository,
      ImprintPreferences sharedPref) {
    // The sharedPref argument is the preferences value that get() read from sharedPrefProvider.
    // This method neither stores nor wraps any argument.
    CategoryBooksWithProgressUseCase useCase = RepositoryModule.INSTANCE.provideCategoryBooksWithProgressUseCase(categoryRepository, progressRepository, sharedPref);
    // Throws if the module returned null, so callers of get() never receive a null use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
