/*
 * Supplies a GoalsRepository to the dependency graph from seven dependencies: the database,
 * preferences, a BrazeManager, a notification permission helper, a Context, a StreakRepository and
 * an ABTestManager. Each get() reads every provider and passes the values, in constructor order,
 * to RepositoryModule.INSTANCE through the static provideGoalsRepository. That method also serves
 * callers that already hold the instances. The javax.inject create overload adapts each provider
 * with Providers.asDaggerProvider, while the other stores them as given. A null result from the
 * module is rejected before it is returned.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.brisazo.lucid.repositories.GoalsRepository;
import com.brisazo.lucid.room.AppDatabase;
import com.brisazo.lucid.ui.screens.streaks.StreakRepository;
import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.NotificationPermissionHelper;
import app.braze.BrazeManager;

/**
 * Builds a GoalsRepository from seven Provider fields. The constructor only stores them, and all
 * seven are read again on each get().
 */
public final class GoalsRepositoryFactory implements Provider {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ImprintPreferences> sharedPrefProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<NotificationPermissionHelper> notificationUtilsProvider;

  /**
   * Holds the Context handed to the module as its fifth argument. Which Context that is depends on
   * the provider the graph supplies.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<StreakRepository> streakRepositoryProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  /**
   * Only stores the providers. No dependency is read here, so building the factory cannot fail
   * because of a provider.
   */
  public GoalsRepositoryFactory(Provider<AppDatabase> databaseProvider,
      Provider<ImprintPreferences> sharedPrefProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<NotificationPermissionHelper> notificationUtilsProvider,
      Provider<Context> appContextProvider,
      Provider<StreakRepository> streakRepositoryProvider,
      Provider<ABTestManager> abTestManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.appContextProvider = appContextProvider;
    this.streakRepositoryProvider = streakRepositoryProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public GoalsRepository get() {
    // Providers are read left to right in field order. A throw from one stops the rest, and no
    // repository is built.
    return provideGoalsRepository(databaseProvider.get(), sharedPrefProvider.get(), brazeManagerProvider.get(), notificationUtilsProvider.get(), appContextProvider.get(), streakRepositoryProvider.get(), abTestManagerProvider.get());
  }

  /**
   * Each javax.inject.Provider argument passes through Providers.asDaggerProvider in parameter
   * order. The Provider overload below skips that step.
   */
  public static GoalsRepositoryFactory create(javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<ImprintPreferences> sharedPrefProvider,
      javax.inject.Provider<BrazeManager> brazeManagerProvider,
      javax.inject.Provider<NotificationPermissionHelper> notificationUtilsProvider,
      javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<StreakRepository> streakRepositoryProvider,
      javax.inject.Provider<ABTestManager> abTestManagerProvider) {
    // Each of the seven arguments gets its own adapter, in constructor order.
    return new GoalsRepositoryFactory(Providers.asDaggerProvider(databaseProvider), Providers.asDaggerProvider(sharedPrefProvider), Providers.asDaggerProvider(brazeManagerProvider), Providers.asDaggerProvider(notificationUtilsProvider), Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(streakRepositoryProvider), Providers.asDaggerProvider(abTestManagerProvider));
  }

  /**
   * Use this overload when the providers are already dagger.internal ones, since no wrapping
   * happens.
   */
  public static GoalsRepositoryFactory create(
      Provider<AppDatabase> databaseProvider, Provider<ImprintPreferences> sharedPrefProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<NotificationPermissionHelper> notificationUtilsProvider,
      Provider<Context> appContextProvider, Provider<StreakRepository> streakRepositoryProvider,
      Provider<ABTestManager> abTestManagerProvider) {
    return new GoalsRepositoryFactory(databaseProvider, sharedPrefProvider, brazeManagerProvider, notificationUtilsProvider, appContextProvider, streakRepositoryProvider, abTestManagerProvider);
  }

  public static GoalsRepository provideGoalsRepository(AppDatabase database,
      ImprintPreferences sharedPref, BrazeManager brazeManager,
      NotificationPermissionHelper notificationUtils, Context context,
      StreakRepository streakRepository, ABTestManager abTestManager) {
    // This method stores nothing, so each call, whether direct or through get(), asks the module
    // again.
    GoalsRepository goalsRepository = RepositoryModule.INSTANCE.provideGoalsRepository(database, sharedPref, brazeManager, notificationUtils, context, streakRepository, abTestManager);
    // Throws if the module returned null, so get() never yields null.
    Preconditions.checkNotNullFromProvides(goalsRepository);
    return goalsRepository;
  }
}
