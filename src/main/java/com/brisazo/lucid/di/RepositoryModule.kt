/*
 * Registers the app's repositories, one use case and the preferences object with Hilt's singleton
 * component. Each is built from its constructor and marked @Singleton, so one instance exists per
 * application component and every consumer shares it. Several providers take objects provided
 * here: StreakRepository feeds GoalsRepository, GoalsRepository feeds UserRepository, and
 * UserRepository feeds BookNotificationsRepository. Dagger orders creation by these parameter
 * types, not by the order of the functions, and a cycle among them fails the build.
 */
package com.brisazo.lucid.di

import android.content.Context
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.AIChatRepository
import com.brisazo.lucid.repositories.AiChatRepository
import com.brisazo.lucid.repositories.BookNotificationsRepository
import com.brisazo.lucid.repositories.CardRepository
import com.brisazo.lucid.repositories.CategoryRepository
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.ContentRepository
import com.brisazo.lucid.repositories.CourseCategoryRepository
import com.brisazo.lucid.repositories.CourseCategoryRepository2
import com.brisazo.lucid.repositories.CourseRepository
import com.brisazo.lucid.repositories.CourseRepository2
import com.brisazo.lucid.repositories.DatabaseCardRepository
import com.brisazo.lucid.repositories.ExperienceRepository
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.repositories.HeroCardsRepository
import com.brisazo.lucid.repositories.MapRepository
import com.brisazo.lucid.repositories.NewCourseRepository
import com.brisazo.lucid.repositories.NewCourseRepositoryImpl
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.repositories.SavedCardRepository
import com.brisazo.lucid.repositories.SavedCardRepository2
import com.brisazo.lucid.repositories.SearchRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.repositories.UserResponsesRepository
import com.brisazo.lucid.repositories.teach.TeachMapRepository
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.ui.screens.onboarding.OnboardingAnswersUploader
import com.brisazo.lucid.ui.screens.streaks.StreakRepository
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreakRepository
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreaksMigrator
import com.brisazo.lucid.usecases.CategoryBooksWithProgressUseCase
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.NotificationPermissionHelper
import com.brisazo.lucid.util.ABTestManager
import app.braze.BrazeManager
import api.CloudFunctionService
import kotlinx.coroutines.CoroutineScope
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * The declared return type is the binding key, so callers inject AiChatRepository and the
     * AIChatRepository class itself is not bound by this function. CloudFunctionService and Moshi
     * come from the network module's providers.
     */
    @Provides
    @Singleton
    fun provideAIChatRepository(
        cloudFunctionService: CloudFunctionService,
        moshi: Moshi
    ): AiChatRepository = AIChatRepository(cloudFunctionService, moshi)

    /**
     * No return type is declared, so the binding is the inferred CategoryBooksWithProgressUseCase
     * class. The named arguments keep each dependency tied to its constructor parameter whatever
     * the order.
     */
    @Provides
    @Singleton
    fun provideCategoryBooksWithProgressUseCase(
        categoryRepository: CategoryRepository,
        progressRepository: ProgressPointsRepository,
        sharedPref: ImprintPreferences
    ) = CategoryBooksWithProgressUseCase(
        categoryRepository = categoryRepository,
        progressRepository = progressRepository,
        sharedPref = sharedPref
    )

    /**
     * Interface-typed provider: consumers inject CourseCategoryRepository2, and swapping the
     * implementation only changes this line.
     */
    @Provides
    @Singleton
    fun provideCourseCategoryRepository(database: AppDatabase): CourseCategoryRepository2 {
       return CourseCategoryRepository(database)
    }

    /**
     * Only CourseRepository2 is bound, so a consumer asking for the CourseRepository class itself
     * finds no binding here.
     */
    @Provides
    @Singleton
    fun provideCourseRepository(database: AppDatabase): CourseRepository2 {
        return CourseRepository(database)
    }

    /**
     * Expression-bodied providers like this one bind the concrete class type. UserRepository below
     * receives this same ExperienceRepository instance.
     */
    @Provides
    @Singleton
    fun provideExperienceRepository(database: AppDatabase) = ExperienceRepository(database)

    @Provides
    @Singleton
    fun provideGoalsRepository(
        database: AppDatabase,
        sharedPref: ImprintPreferences,
        brazeManager: BrazeManager,
        notificationUtils: NotificationPermissionHelper,
        @ApplicationContext appContext: Context,
        streakRepository: StreakRepository,
        abTestManager: ABTestManager
    ): GoalsRepository {
        return GoalsRepository(database, sharedPref, brazeManager, notificationUtils, appContext, streakRepository, abTestManager)
    }

    /**
     * TeachMapRepository must also be bindable in the singleton graph for MapRepository to be
     * created.
     */
    @Provides
    @Singleton
    fun provideMapRepository(
        database: AppDatabase,
        teachMapRepository: TeachMapRepository
    ): MapRepository {
        return MapRepository(database, teachMapRepository)
    }

    /**
     * Callers inject NewCourseRepository, and NewCourseRepositoryImpl is the class constructed for
     * it.
     */
    @Provides
    @Singleton
    fun provideNewCourseRepository(database: AppDatabase): NewCourseRepository {
        return NewCourseRepositoryImpl(database)
    }

    /**
     * Binds OnboardingAnswersUploader by its inferred class type, with no interface in between.
     */
    @Provides
    @Singleton
    fun provideOnboardingRepository(database: AppDatabase) = OnboardingAnswersUploader(database)

    /**
     * This one ProgressPointsRepository instance is shared by CategoryBooksWithProgressUseCase,
     * UserRepository and, in the util module, DeeplinkLauncher.
     */
    @Provides
    @Singleton
    fun provideProgressPointRepository(database: AppDatabase) = ProgressPointsRepository(database)

    /**
     * The CoroutineScope is unqualified, so the graph's single CoroutineScope binding is passed
     * here. The same scope also reaches UserRepository, BookNotificationsRepository and
     * SavedBooksRepository.
     */
    @Provides
    @Singleton
    fun provideSavedCardRepository(
        database: AppDatabase,
        appScope: CoroutineScope
    ): SavedCardRepository2 = SavedCardRepository(database, appScope)

    @Provides
    @Singleton
    fun provideSearchRepository(database: AppDatabase): SearchRepository {
        return SearchRepository(database)
    }

    /**
     * One ImprintPreferences instance, built on the application context, is shared by every
     * consumer in this module and by DeeplinkLauncher.
     */
    @Provides
    @Singleton
    fun provideSharedPref(@ApplicationContext context: Context) = ImprintPreferences(context)

    /**
     * GoalsRepository depends on StreakRepository, so StreakRepository must not in turn depend on
     * GoalsRepository or UserRepository, or Dagger reports a cycle.
     */
    @Provides
    @Singleton
    fun provideStreakRepository(
        database: AppDatabase,
        server: ServerStreakRepository,
        abTestManager: ABTestManager
    ): StreakRepository {
        return StreakRepository(database, server, abTestManager)
    }

    /**
     * UserRepository is the widest node here: it waits on GoalsRepository, ExperienceRepository
     * and ProgressPointsRepository from this module, plus the streak server and migrator objects,
     * so a change to any of their constructors reaches this call. Arguments are passed by position
     * and must follow the constructor's parameter order.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        database: AppDatabase,
        mixpanelAnalyticsManager: MixpanelAnalyticsManager,
        brazeManager: BrazeManager,
        sharedPref: ImprintPreferences,
        appScope: CoroutineScope,
        progressRepository: ProgressPointsRepository,
        goalsRepository: GoalsRepository,
        userResponsesRepository: UserResponsesRepository,
        experienceRepository: ExperienceRepository,
        serverStreakRepository: ServerStreakRepository,
        serverStreaksMigrator: ServerStreaksMigrator,
        abTestManager: ABTestManager
    ): UserRepository = UserRepository(
        database,
        mixpanelAnalyticsManager,
        brazeManager,
        sharedPref,
        appScope,
        progressRepository,
        goalsRepository,
        userResponsesRepository,
        experienceRepository,
        serverStreakRepository,
        serverStreaksMigrator,
        abTestManager
    )

    /**
     * Depends on UserRepository, so it is created only after the whole UserRepository chain above.
     */
    @Provides
    @Singleton
    fun providesBookNotificationsRepository(
        appScope: CoroutineScope,
        brazeManager: BrazeManager,
        notificationUtils: NotificationPermissionHelper,
        userRepository: UserRepository
    ): BookNotificationsRepository = BookNotificationsRepository(
        appScope, brazeManager, notificationUtils, userRepository
    )

    /**
     * Callers inject the CardRepository interface, and DatabaseCardRepository is the class behind
     * it.
     */
    @Provides
    @Singleton
    fun providesCardRepository(
        database: AppDatabase,
    ): CardRepository = DatabaseCardRepository(database)

    @Provides
    @Singleton
    fun providesCategoryRepository(database: AppDatabase) = CategoryRepository(database)

    /**
     * DeeplinkLauncher in the util module receives ContentRepository, so it gets this
     * ContentNodeRepository instance.
     */
    @Provides
    @Singleton
    fun providesContentNodeRepository(database: AppDatabase): ContentRepository {
        return ContentNodeRepository(database)
    }

    @Provides
    @Singleton
    fun providesHeroRepository(database: AppDatabase) = HeroCardsRepository(database)

    /**
     * Like SavedCardRepository, it takes the shared CoroutineScope alongside the database.
     */
    @Provides
    @Singleton
    fun providesSavedBooksRepository(
        database: AppDatabase,
        appScope: CoroutineScope
    ) = SavedBooksRepository(database, appScope)
}
