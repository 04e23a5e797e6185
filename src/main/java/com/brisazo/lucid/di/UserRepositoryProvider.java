package com.brisazo.lucid.di;

import app.braze.BrazeManager;

import com.google.protobuf.m1_2;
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

import kj.c_2;
import kj.d_2;

import ll.k0_2;

import ok.a_2;

/**
 * Holds twelve dependency sources and no repository, so every get() fetches all twelve again and
 * calls RepositoryModule anew. Fields are declared in a different order from the parameters; the
 * parameter order is the one that matters.
 */
public final class UserRepositoryProvider implements c_2 {
    private final c_2<ABTestManager> abTestManagerProvider;
    private final c_2<k0_2> appScopeProvider;
    private final c_2<AppDatabase> databaseProvider;
    private final c_2<BrazeManager> brazeManagerProvider;
    private final c_2<ExperienceRepository> experienceRepositoryProvider;
    private final c_2<GoalsRepository> goalsRepositoryProvider;
    private final c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;
    private final c_2<ProgressPointsRepository> progressRepositoryProvider;
    private final c_2<ImprintPreferences> sharedPrefProvider;
    private final c_2<ServerStreaksMigrator> serverStreaksMigratorProvider;
    private final c_2<ServerStreakRepository> serverStreakRepositoryProvider;
    private final c_2<UserResponsesRepository> userResponsesRepositoryProvider;

    /**
     * Parameter order: database, Mixpanel, Braze, ImprintPreferences, scope, progress points,
     * goals, user responses, experience, server streak repository, streaks migrator, A/B test
     * manager. Both create overloads and the constructor use this same order.
     */
    public static UserRepositoryProvider create(a_2<AppDatabase> javaxProvider, a_2<MixpanelAnalyticsManager> javaxProvider2, a_2<BrazeManager> javaxProvider3, a_2<ImprintPreferences> javaxProvider4, a_2<k0_2> javaxProvider5, a_2<ProgressPointsRepository> javaxProvider6, a_2<GoalsRepository> javaxProvider7, a_2<UserResponsesRepository> javaxProvider8, a_2<ExperienceRepository> javaxProvider9, a_2<ServerStreakRepository> javaxProvider10, a_2<ServerStreaksMigrator> javaxProvider11, a_2<ABTestManager> javaxProvider12) {
        return new UserRepositoryProvider(d_2.a(javaxProvider), d_2.a(javaxProvider2), d_2.a(javaxProvider3), d_2.a(javaxProvider4), d_2.a(javaxProvider5), d_2.a(javaxProvider6), d_2.a(javaxProvider7), d_2.a(javaxProvider8), d_2.a(javaxProvider9), d_2.a(javaxProvider10), d_2.a(javaxProvider11), d_2.a(javaxProvider12));
    }

    /**
     * All twelve parameter types differ, so passing arguments in the wrong order fails to compile
     * rather than mixing up dependencies.
     */
    public static UserRepository provideUserRepository(AppDatabase appDatabase, MixpanelAnalyticsManager mixpanelAnalyticsManager, BrazeManager brazeManager, ImprintPreferences imprintPreferences, k0_2 coroutineScope, ProgressPointsRepository progressPointsRepository, GoalsRepository goalsRepository, UserResponsesRepository userResponsesRepository, ExperienceRepository experienceRepository, ServerStreakRepository serverStreakRepository, ServerStreaksMigrator serverStreaksMigrator, ABTestManager aBTestManager) {
        UserRepository userRepositoryProvideUserRepository = RepositoryModule.INSTANCE.provideUserRepository(appDatabase, mixpanelAnalyticsManager, brazeManager, imprintPreferences, coroutineScope, progressPointsRepository, goalsRepository, userResponsesRepository, experienceRepository, serverStreakRepository, serverStreaksMigrator, aBTestManager);
        m1_2.c(userRepositoryProvideUserRepository);
        return userRepositoryProvideUserRepository;
    }

    @Override
    public UserRepository get() {
        // sharedPrefProvider supplies ImprintPreferences and progressRepositoryProvider supplies
        // ProgressPointsRepository; argument order follows provideUserRepository, not the field
        // list.
        return provideUserRepository(this.databaseProvider.get(), this.mixpanelAnalyticsManagerProvider.get(), this.brazeManagerProvider.get(), this.sharedPrefProvider.get(), this.appScopeProvider.get(), this.progressRepositoryProvider.get(), this.goalsRepositoryProvider.get(), this.userResponsesRepositoryProvider.get(), this.experienceRepositoryProvider.get(), this.serverStreakRepositoryProvider.get(), this.serverStreaksMigratorProvider.get(), this.abTestManagerProvider.get());
    }

    public static UserRepositoryProvider create(c_2<AppDatabase> provider, c_2<MixpanelAnalyticsManager> provider2, c_2<BrazeManager> provider3, c_2<ImprintPreferences> provider4, c_2<k0_2> provider5, c_2<ProgressPointsRepository> provider6, c_2<GoalsRepository> provider7, c_2<UserResponsesRepository> provider8, c_2<ExperienceRepository> provider9, c_2<ServerStreakRepository> provider10, c_2<ServerStreaksMigrator> provider11, c_2<ABTestManager> provider12) {
        return new UserRepositoryProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Adding a dependency means extending both create overloads, this constructor, get() and
     * provideUserRepository in the same position.
     */
    public UserRepositoryProvider(c_2<AppDatabase> provider, c_2<MixpanelAnalyticsManager> provider2, c_2<BrazeManager> provider3, c_2<ImprintPreferences> provider4, c_2<k0_2> provider5, c_2<ProgressPointsRepository> provider6, c_2<GoalsRepository> provider7, c_2<UserResponsesRepository> provider8, c_2<ExperienceRepository> provider9, c_2<ServerStreakRepository> provider10, c_2<ServerStreaksMigrator> provider11, c_2<ABTestManager> provider12) {
        this.databaseProvider = provider;
        this.mixpanelAnalyticsManagerProvider = provider2;
        this.brazeManagerProvider = provider3;
        this.sharedPrefProvider = provider4;
        this.appScopeProvider = provider5;
        this.progressRepositoryProvider = provider6;
        this.goalsRepositoryProvider = provider7;
        this.userResponsesRepositoryProvider = provider8;
        this.experienceRepositoryProvider = provider9;
        this.serverStreakRepositoryProvider = provider10;
        this.serverStreaksMigratorProvider = provider11;
        this.abTestManagerProvider = provider12;
    }
}
