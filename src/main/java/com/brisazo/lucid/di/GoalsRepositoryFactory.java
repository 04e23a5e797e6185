package com.brisazo.lucid.di;

import android.content.Context;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.repositories.GoalsRepository;
import com.brisazo.lucid.room.AppDatabase;
import com.brisazo.lucid.ui.screens.streaks.StreakRepository;
import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.NotificationPermissionHelper;
import app.braze.BrazeManager;
import kj.c_2;
import kj.d_2;

/**
 * Builds a GoalsRepository from seven c_2 fields. The constructor only stores them, and all seven
 * are read again on each get().
 */
public final class GoalsRepositoryFactory implements c_2 {
  private final c_2<AppDatabase> databaseProvider;

  private final c_2<ImprintPreferences> sharedPrefProvider;

  private final c_2<BrazeManager> brazeManagerProvider;

  /**
   * Despite the name, this holds a NotificationPermissionHelper.
   */
  private final c_2<NotificationPermissionHelper> notificationUtilsProvider;

  /**
   * The Context comes fifth, between the notification helper and the StreakRepository. Positional
   * calls must keep this order.
   */
  private final c_2<Context> appContextProvider;

  private final c_2<StreakRepository> streakRepositoryProvider;

  private final c_2<ABTestManager> abTestManagerProvider;

  public GoalsRepositoryFactory(c_2<AppDatabase> databaseProvider,
      c_2<ImprintPreferences> sharedPrefProvider,
      c_2<BrazeManager> brazeManagerProvider,
      c_2<NotificationPermissionHelper> notificationUtilsProvider,
      c_2<Context> appContextProvider,
      c_2<StreakRepository> streakRepositoryProvider,
      c_2<ABTestManager> abTestManagerProvider) {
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
    // Arguments are evaluated left to right, so the database is read first and the ABTestManager
    // last, once each per call.
    return provideGoalsRepository(databaseProvider.get(), sharedPrefProvider.get(), brazeManagerProvider.get(), notificationUtilsProvider.get(), appContextProvider.get(), streakRepositoryProvider.get(), abTestManagerProvider.get());
  }

  /**
   * Each ok.a_2 argument passes through d_2.a in parameter order. The c_2 overload below skips
   * that step.
   */
  public static GoalsRepositoryFactory create(ok.a_2<AppDatabase> databaseProvider,
      ok.a_2<ImprintPreferences> sharedPrefProvider,
      ok.a_2<BrazeManager> brazeManagerProvider,
      ok.a_2<NotificationPermissionHelper> notificationUtilsProvider,
      ok.a_2<Context> appContextProvider,
      ok.a_2<StreakRepository> streakRepositoryProvider,
      ok.a_2<ABTestManager> abTestManagerProvider) {
    return new GoalsRepositoryFactory(d_2.a(databaseProvider), d_2.a(sharedPrefProvider), d_2.a(brazeManagerProvider), d_2.a(notificationUtilsProvider), d_2.a(appContextProvider), d_2.a(streakRepositoryProvider), d_2.a(abTestManagerProvider));
  }

  public static GoalsRepositoryFactory create(
      c_2<AppDatabase> databaseProvider, c_2<ImprintPreferences> sharedPrefProvider,
      c_2<BrazeManager> brazeManagerProvider,
      c_2<NotificationPermissionHelper> notificationUtilsProvider,
      c_2<Context> appContextProvider, c_2<StreakRepository> streakRepositoryProvider,
      c_2<ABTestManager> abTestManagerProvider) {
    return new GoalsRepositoryFactory(databaseProvider, sharedPrefProvider, brazeManagerProvider, notificationUtilsProvider, appContextProvider, streakRepositoryProvider, abTestManagerProvider);
  }

  /**
   * Static, so it can be called without a factory instance. Parameters go to
   * RepositoryModule.INSTANCE in the same order.
   */
  public static GoalsRepository provideGoalsRepository(AppDatabase database,
      ImprintPreferences sharedPref, BrazeManager brazeManager,
      NotificationPermissionHelper notificationUtils, Context context,
      StreakRepository streakRepository, ABTestManager abTestManager) {
    GoalsRepository goalsRepository = RepositoryModule.INSTANCE.provideGoalsRepository(database, sharedPref, brazeManager, notificationUtils, context, streakRepository, abTestManager);
    // The return value of this call is discarded; the caller gets the module's instance.
    m1_2.c(goalsRepository);
    return goalsRepository;
  }
}
