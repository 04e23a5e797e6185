/*
 * A Dagger factory for UserRepository with twelve dependencies: database, Mixpanel analytics,
 * Braze, ImprintPreferences, app scope, progress points, goals, user responses, experience, server
 * streak repository, server streaks migrator and ABTestManager. get reads every provider and
 * passes the values in that order to RepositoryModule.INSTANCE.provideUserRepository, which must
 * not return null. The static provideUserRepository takes ready values, and the create overloads
 * accept javax or Dagger providers.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import kotlinx.coroutines.CoroutineScope;

import app.braze.BrazeManager;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.repositories.ExperienceRepository;
import com.brisazo.lucid.repositories.GoalsRepository;
import com.brisazo.lucid.repositories.ProgressPointsRepository;
import com.brisazo.lucid.repositories.UserRepository;
import com.brisazo.lucid.repositories.UserResponsesRepository;
import com.brisazo.lucid.room.AppDatabase;
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreakRepository;
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreaksMigrator;
import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.ImprintPreferences;

/**
 * Field declaration order differs from the dependency order used by every constructor, create and
 * module call; the constructor bridges the two by position.
 */
public final class UserRepositoryProvider implements Provider {
    private final Provider<ABTestManager> abTestManagerProvider;
    private final Provider<CoroutineScope> appScopeProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<BrazeManager> brazeManagerProvider;
    private final Provider<ExperienceRepository> experienceRepositoryProvider;
    private final Provider<GoalsRepository> goalsRepositoryProvider;
    private final Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;
    private final Provider<ProgressPointsRepository> progressRepositoryProvider;
    private final Provider<ImprintPreferences> sharedPrefProvider;
    /**
     * ServerStreaksMigrator is declared before ServerStreakRepository here, but it comes after it,
     * at position 11, in every parameter list.
     */
    private final Provider<ServerStreaksMigrator> serverStreaksMigratorProvider;
    private final Provider<ServerStreakRepository> serverStreakRepositoryProvider;
    private final Provider<UserResponsesRepository> userResponsesRepositoryProvider;

    /**
     * Each of the twelve javax providers is wrapped with Providers.asDaggerProvider and passed on
     * in the same position, so the first argument ends up in databaseProvider and the twelfth in
     * abTestManagerProvider.
     */
    public static UserRepositoryProvider create(javax.inject.Provider<AppDatabase> javaxProvider, javax.inject.Provider<MixpanelAnalyticsManager> javaxProvider2, javax.inject.Provider<BrazeManager> javaxProvider3, javax.inject.Provider<ImprintPreferences> javaxProvider4, javax.inject.Provider<CoroutineScope> javaxProvider5, javax.inject.Provider<ProgressPointsRepository> javaxProvider6, javax.inject.Provider<GoalsRepository> javaxProvider7, javax.inject.Provider<UserResponsesRepository> javaxProvider8, javax.inject.Provider<ExperienceRepository> javaxProvider9, javax.inject.Provider<ServerStreakRepository> javaxProvider10, javax.inject.Provider<ServerStreaksMigrator> javaxProvider11, javax.inject.Provider<ABTestManager> javaxProvider12) {
        return new UserRepositoryProvider(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3), Providers.asDaggerProvider(javaxProvider4), Providers.asDaggerProvider(javaxProvider5), Providers.asDaggerProvider(javaxProvider6), Providers.asDaggerProvider(javaxProvider7), Providers.asDaggerProvider(javaxProvider8), Providers.asDaggerProvider(javaxProvider9), Providers.asDaggerProvider(javaxProvider10), Providers.asDaggerProvider(javaxProvider11), Providers.asDaggerProvider(javaxProvider12));
    }

    /**
     * Static entry for callers that already hold all twelve values; it forwards them unchanged, in
     * the same order, to the module.
     */
    public static UserRepository provideUserRepository(AppDatabase appDatabase, MixpanelAnalyticsManager mixpanelAnalyticsManager, BrazeManager brazeManager, ImprintPreferences imprintPreferences, CoroutineScope coroutineScope, ProgressPointsRepository progressPointsRepository, GoalsRepository goalsRepository, UserResponsesRepository userResponsesRepository, ExperienceRepository experienceRepository, ServerStreakRepository serverStreakRepository, ServerStreaksMigrator serverStreaksMigrator, ABTestManager aBTestManager) {
        UserRepository userRepositoryProvideUserRepository = RepositoryModule.INSTANCE.provideUserRepository(appDatabase, mixpanelAnalyticsManager, brazeManager, imprintPreferences, coroutineScope, progressPointsRepository, goalsRepository, userResponsesRepository, experienceRepository, serverStreakRepository, serverStreaksMigrator, aBTestManager);
        // If the module returns null, checkNotNullFromProvides throws NullPointerException, so a
        // null UserRepository never reaches an injection site.
        Preconditions.checkNotNullFromProvides(userRepositoryProvideUserRepository);
        return userRepositoryProvideUserRepository;
    }

    @Override
    public UserRepository get() {
        // All twelve providers are read on each call before the module runs, and nothing is
        // cached, so each get repeats the full resolution. For example, the fourth argument comes
        // from sharedPrefProvider and the fifth from appScopeProvider.
        return provideUserRepository(this.databaseProvider.get(), this.mixpanelAnalyticsManagerProvider.get(), this.brazeManagerProvider.get(), this.sharedPrefProvider.get(), this.appScopeProvider.get(), this.progressRepositoryProvider.get(), this.goalsRepositoryProvider.get(), this.userResponsesRepositoryProvider.get(), this.experienceRepositoryProvider.get(), this.serverStreakRepositoryProvider.get(), this.serverStreaksMigratorProvider.get(), this.abTestManagerProvider.get());
    }

    /**
     * Dagger-provider overload that passes its arguments straight to the constructor without
     * wrapping.
     */
    public static UserRepositoryProvider create(Provider<AppDatabase> provider, Provider<MixpanelAnalyticsManager> provider2, Provider<BrazeManager> provider3, Provider<ImprintPreferences> provider4, Provider<CoroutineScope> provider5, Provider<ProgressPointsRepository> provider6, Provider<GoalsRepository> provider7, Provider<UserResponsesRepository> provider8, Provider<ExperienceRepository> provider9, Provider<ServerStreakRepository> provider10, Provider<ServerStreaksMigrator> provider11, Provider<ABTestManager> provider12) {
        return new UserRepositoryProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Every parameter has a distinct type, so swapping two arguments fails to compile instead of
     * storing a provider in the wrong field.
     */
    public UserRepositoryProvider(Provider<AppDatabase> provider, Provider<MixpanelAnalyticsManager> provider2, Provider<BrazeManager> provider3, Provider<ImprintPreferences> provider4, Provider<CoroutineScope> provider5, Provider<ProgressPointsRepository> provider6, Provider<GoalsRepository> provider7, Provider<UserResponsesRepository> provider8, Provider<ExperienceRepository> provider9, Provider<ServerStreakRepository> provider10, Provider<ServerStreaksMigrator> provider11, Provider<ABTestManager> provider12) {
        this.databaseProvider = provider;
        this.mixpanelAnalyticsManagerProvider = provider2;
        this.brazeManagerProvider = provider3;
        // Position 4 is the preferences and position 5 the scope, the reverse of how
        // appScopeProvider and sharedPrefProvider are declared among the fields.
        this.sharedPrefProvider = provider4;
        this.appScopeProvider = provider5;
        this.progressRepositoryProvider = provider6;
        this.goalsRepositoryProvider = provider7;
        this.userResponsesRepositoryProvider = provider8;
        this.experienceRepositoryProvider = provider9;
        // Positions 10 and 11 are the server streak repository and then the migrator, while the
        // fields declare the migrator first.
        this.serverStreakRepositoryProvider = provider10;
        this.serverStreaksMigratorProvider = provider11;
        this.abTestManagerProvider = provider12;
    }
}
