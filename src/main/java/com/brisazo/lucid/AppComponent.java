/*
 * Wires the app's object graph with Dagger and Hilt: a root singleton component built from the
 * application context, plus child components for retained activity state, activities, fragments,
 * views, services and ViewModels. Each builder takes one required object, checks it in build() and
 * passes its parents down, so children read shared objects through the root's memoized providers.
 * Root objects are created on first use by a SwitchingProvider whose integer id picks the
 * constructor call; ViewModels are made the same way but anew on every request. Activities and
 * fragments get fields from injectX methods, and ViewModel lookup uses two class-keyed maps
 * rebuilt on each call.
 */
package com.brisazo.lucid;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.BunnyCdnService;
import api.CloudFunctionService;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.braze.BrazeManager;
import com.brisazo.lucid.ActivityComponent.ActivityComponentBuilder;
import com.brisazo.lucid.ActivityRetainedComponent.ActivityRetainedComponentBuilder;
import com.brisazo.lucid.FragmentComponent.FragmentComponentBuilder;
import com.brisazo.lucid.ServiceComponent.ServiceComponentBuilder;
import com.brisazo.lucid.ViewComponent.ViewComponentBuilder;
import com.brisazo.lucid.ViewModelComponent.ViewModelComponentBuilder;
import com.brisazo.lucid.ViewWithFragmentComponent.ViewWithFragmentComponentBuilder;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.review.InAppReviewManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import com.braze.Braze;
import dagger.internal.Preconditions;
import com.brisazo.lucid.analytics.appsflyer.AppsFlyerEventTracker;
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.audio.NarrationRepository;
import com.brisazo.lucid.audio.PlaybackHelper;
import com.brisazo.lucid.di.AIChatRepositoryFactory;
import com.brisazo.lucid.di.AbTestManagerFactory;
import com.brisazo.lucid.di.AppsflyerManagerFactory;
import com.brisazo.lucid.di.BookNotificationsRepositoryProvider;
import com.brisazo.lucid.di.BrazeFactory;
import com.brisazo.lucid.di.BrazeManagerFactory;
import com.brisazo.lucid.di.BunnyCdnServiceFactory;
import com.brisazo.lucid.di.CardRepositoryFactory;
import com.brisazo.lucid.di.CategoryBooksWithProgressUseCaseFactory;
import com.brisazo.lucid.di.CategoryRepositoryFactory;
import com.brisazo.lucid.di.ContentNodeRepositoryFactory;
import com.brisazo.lucid.di.CoroutineScopeProvider;
import com.brisazo.lucid.di.CourseCategoryRepositoryFactory;
import com.brisazo.lucid.di.CourseRepositoryFactory;
import com.brisazo.lucid.di.DatabaseProvider;
import com.brisazo.lucid.di.DeepLinkLauncherFactory;
import com.brisazo.lucid.di.ExperienceRepositoryFactory;
import com.brisazo.lucid.di.FirebaseSyncerProvider;
import com.brisazo.lucid.di.GoalsRepositoryFactory;
import com.brisazo.lucid.di.HapticFeedbackFactory;
import com.brisazo.lucid.di.HeroRepositoryFactory;
import com.brisazo.lucid.di.InAppReviewManagerFactory;
import com.brisazo.lucid.di.MapRepositoryFactory;
import com.brisazo.lucid.di.MediaManagerFactory;
import com.brisazo.lucid.di.MixpanelAnalyticsManagerFactory;
import com.brisazo.lucid.di.MixpanelApiFactory;
import com.brisazo.lucid.di.MoshiFactory;
import com.brisazo.lucid.di.OnboardingRepositoryProvider;
import com.brisazo.lucid.di.PaywallManagerFactory;
import com.brisazo.lucid.di.ProgressPointRepositoryProvider;
import com.brisazo.lucid.di.PurchaseHelperFactory;
import com.brisazo.lucid.di.RetrofitCloudFunctionsFactory;
import com.brisazo.lucid.di.SavedBooksRepositoryFactory;
import com.brisazo.lucid.di.SavedCardRepositoryProvider;
import com.brisazo.lucid.di.SearchRepositoryProvider;
import com.brisazo.lucid.di.SharedPrefProvider;
import com.brisazo.lucid.di.StreakRepositoryProvider;
import com.brisazo.lucid.di.UserRepositoryProvider;
import com.brisazo.lucid.di.WinBackManagerFactory;
import com.brisazo.lucid.feedback.FeedbackAnalytics;
import com.brisazo.lucid.feedback.CardFeedbackController;
import com.brisazo.lucid.feedback.CardFeedbackRepository;
import com.brisazo.lucid.firebase.FirebaseSyncer;
import com.brisazo.lucid.repositories.AiChatRepository;
import com.brisazo.lucid.repositories.BookNotificationsRepository;
import com.brisazo.lucid.repositories.CardRepository;
import com.brisazo.lucid.repositories.CategoryRepository;
import com.brisazo.lucid.repositories.ContentNodeRepository;
import com.brisazo.lucid.repositories.ContentRepository;
import com.brisazo.lucid.repositories.CourseCategoryRepository;
import com.brisazo.lucid.repositories.CourseCategoryRepository2;
import com.brisazo.lucid.repositories.CourseRepository;
import com.brisazo.lucid.repositories.CourseRepository2;
import com.brisazo.lucid.repositories.ExperienceRepository;
import com.brisazo.lucid.repositories.GoalsRepository;
import com.brisazo.lucid.repositories.HeroCardsRepository;
import com.brisazo.lucid.repositories.MapRepository;
import com.brisazo.lucid.repositories.NewCourseRepositoryImpl;
import com.brisazo.lucid.repositories.ProductsRepository;
import com.brisazo.lucid.repositories.ProgressPointsRepository;
import com.brisazo.lucid.repositories.SavedBooksRepository;
import com.brisazo.lucid.repositories.SavedCardRepository2;
import com.brisazo.lucid.repositories.SearchRepository;
import com.brisazo.lucid.repositories.UserRepository;
import com.brisazo.lucid.repositories.UserResponsesRepository;
import com.brisazo.lucid.repositories.teach.TeachMapRepository;
import com.brisazo.lucid.room.AppDatabase;
import com.brisazo.lucid.ui.screens.about_the_course.AboutTheCourseActivity;
import com.brisazo.lucid.ui.screens.about_the_course.ActivityMembersInjector;
import com.brisazo.lucid.ui.screens.about_the_course.AboutTheCourseViewModel;
import com.brisazo.lucid.ui.screens.about_the_course.AboutTheCourseKeepB;
import com.brisazo.lucid.ui.screens.about_the_course.AboutTheCourseKeepA;
import com.brisazo.lucid.ui.screens.about_the_course.AboutTheCourseModule;
import com.brisazo.lucid.ui.screens.badges.BadgeActivity;
import com.brisazo.lucid.ui.screens.badges.BadgeImagePrefetcher;
import com.brisazo.lucid.ui.screens.badges.BadgeViewModel;
import com.brisazo.lucid.ui.screens.badges.BadgeLazyClassKeysB;
import com.brisazo.lucid.ui.screens.badges.BadgeLazyClassKeysA;
import com.brisazo.lucid.ui.screens.badges.BadgeProvider;
import com.brisazo.lucid.ui.screens.card_reader.CardReader;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderMembersInjector;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel_HiltModules_BindsModule_LazyMapKey;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel_HiltModules_KeyModule_LazyMapKey;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllActivity;
import com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllMembersInjector;
import com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllViewModel;
import com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllKeepHolderAlt;
import com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllKeepHolder;
import com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllModule;
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListActivity;
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListViewModel;
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListClassKeysB;
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListClassKeysA;
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListModule;
import com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseActivity;
import com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseActivity_MembersInjector;
import com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseViewModel;
import com.brisazo.lucid.ui.screens.chapter_list.BadgeSecondaryLambda;
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListHolderAlt;
import com.brisazo.lucid.ui.screens.chapter_list.FeatureFlagProvider;
import com.brisazo.lucid.ui.screens.course.maps.BadgeViewActivity;
import com.brisazo.lucid.ui.screens.course.maps.BadgeViewViewModel;
import com.brisazo.lucid.ui.screens.course.maps.BadgeViewLazyMapKeyHolder;
import com.brisazo.lucid.ui.screens.course.maps.BadgeViewLazyMapKey;
import com.brisazo.lucid.ui.screens.course.maps.ProvideTrueHolder;
import com.brisazo.lucid.ui.screens.course.maps.BookCategoryLogoResolver;
import com.brisazo.lucid.ui.screens.course.maps.MapsActivity;
import com.brisazo.lucid.ui.screens.course.maps.MapsActivityMembersInjector;
import com.brisazo.lucid.ui.screens.course.maps.MapsFragment;
import com.brisazo.lucid.ui.screens.course.maps.MapsFragmentMembersInjector;
import com.brisazo.lucid.ui.screens.course.maps.MapsViewModel;
import com.brisazo.lucid.ui.screens.course.maps.LazyClassKeyRegistry;
import com.brisazo.lucid.ui.screens.course.maps.LazyClassKeyHolder;
import com.brisazo.lucid.ui.screens.course.maps.MapsModule;
import com.brisazo.lucid.ui.screens.course.maps.NotificationPrompt;
import com.brisazo.lucid.ui.screens.course.maps.NotificationPromptMembersInjector;
import com.brisazo.lucid.ui.screens.course.maps.NotificationTimeViewModel;
import com.brisazo.lucid.ui.screens.course.maps.NotificationTimeLazyMapKeyHolder;
import com.brisazo.lucid.ui.screens.course.maps.NotificationTimeLazyMapKey;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivityMembersInjector;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;
import com.brisazo.lucid.ui.screens.create_account_and_login.ClassNameKeeperC;
import com.brisazo.lucid.ui.screens.create_account_and_login.ClassNameKeeperB;
import com.brisazo.lucid.ui.screens.create_account_and_login.AlwaysEnabledProvider;
import com.brisazo.lucid.ui.screens.create_account_and_login.NewAccountWarningActivity;
import com.brisazo.lucid.ui.screens.create_account_and_login.NewAccountWarningActivityMembersInjector;
import com.brisazo.lucid.ui.screens.create_account_and_login.NewAccountWarningViewModel;
import com.brisazo.lucid.ui.screens.create_account_and_login.ClassNameKeeperD;
import com.brisazo.lucid.ui.screens.create_account_and_login.ClassNameKeeperA;
import com.brisazo.lucid.ui.screens.create_account_and_login.AlwaysTrueProvider;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ManageSubscriptionActivity;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ManageSubscriptionViewModel;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ComponentKeyHolderAlt;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ComponentKeyHolder;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ManageSubscriptionFlags;
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterActivity;
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterMembersInjector;
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterViewModel;
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterViewModel_HiltModules_BindsModule_LazyMapKey;
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterViewModel_HiltModules_KeyModule_LazyMapKey;
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brisazo.lucid.ui.screens.end_chapter.simplified.SimplifiedGoalActivity;
import com.brisazo.lucid.ui.screens.end_chapter.simplified.SimplifiedGoalMembersInjector;
import com.brisazo.lucid.ui.screens.end_chapter.simplified.SimplifiedGoalViewModel;
import com.brisazo.lucid.ui.screens.end_chapter.simplified.SimplifiedGoalViewModel_HiltModules_BindsModule_LazyMapKey;
import com.brisazo.lucid.ui.screens.end_chapter.simplified.SimplifiedGoalViewModel_HiltModules_KeyModule_LazyMapKey;
import com.brisazo.lucid.ui.screens.end_chapter.simplified.SimplifiedGoalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brisazo.lucid.ui.screens.experience.ExperienceActivity;
import com.brisazo.lucid.ui.screens.experience.ExperienceMembersInjector;
import com.brisazo.lucid.ui.screens.experience.ExperienceViewModel;
import com.brisazo.lucid.ui.screens.experience.ChapterListLambda2Mixed;
import com.brisazo.lucid.ui.screens.experience.ChapterListThunkString;
import com.brisazo.lucid.ui.screens.experience.ExperienceFeatureModule;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.KeepLearning;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.KeepLearningMembersInjector;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.Mapboarding;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingMembersInjector;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.LazyClassKeyHolderTwo;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.LazyClassKeyHolderOne;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingEnabledProvider;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemium;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumMembersInjector;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel_HiltModules_BindsModule_LazyMapKey;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel_HiltModules_KeyModule_LazyMapKey;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingInviteShareReceiver;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingInviteShareReceiverMembersInjector;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.OnboardingAudioPlayer;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity_MembersInjector;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialActivityMembersInjector;
import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.PaywallSimpleBlueActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.PaywallSimpleBlueActivityMembersInjector;
import com.brisazo.lucid.ui.screens.home.HomeFragment;
import com.brisazo.lucid.ui.screens.home.HomeFragment_MembersInjector;
import com.brisazo.lucid.ui.screens.home.HomeViewModel;
import com.brisazo.lucid.ui.screens.home.HomeScreenLazyClassKeysAlt;
import com.brisazo.lucid.ui.screens.home.HomeScreenLazyClassKeys;
import com.brisazo.lucid.ui.screens.home.HomeScreenFeatureModule;
import com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriend;
import com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriendViewModel;
import com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriendKeepB;
import com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriendKeepA;
import com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriendEnabledModule;
import com.brisazo.lucid.ui.screens.library.LibraryFragment;
import com.brisazo.lucid.ui.screens.library.LibraryFragment_MembersInjector;
import com.brisazo.lucid.ui.screens.library.LibraryViewModel;
import com.brisazo.lucid.ui.screens.library.LibraryKeepB;
import com.brisazo.lucid.ui.screens.library.LibraryKeepA;
import com.brisazo.lucid.ui.screens.library.LibraryEnabledModule;
import com.brisazo.lucid.ui.screens.new_home.NewHomeFragment;
import com.brisazo.lucid.ui.screens.new_home.NewHomeFragment_MembersInjector;
import com.brisazo.lucid.ui.screens.new_home.NewHomeViewModel;
import com.brisazo.lucid.ui.screens.new_home.ClassKeyHolderAlt;
import com.brisazo.lucid.ui.screens.new_home.KeyHolder;
import com.brisazo.lucid.ui.screens.new_home.NewHomeFeatureFlag;
import com.brisazo.lucid.ui.screens.onboarding.OnboardingAnswersUploader;
import com.brisazo.lucid.ui.screens.saved.SavedCardFragment;
import com.brisazo.lucid.ui.screens.saved.SavedCardFragmentMembersInjector;
import com.brisazo.lucid.ui.screens.saved.SavedCardViewModel;
import com.brisazo.lucid.ui.screens.saved.SavedLazyKeysB;
import com.brisazo.lucid.ui.screens.saved.SavedLazyKeysA;
import com.brisazo.lucid.ui.screens.saved.SavedScreenModule;
import com.brisazo.lucid.ui.screens.search.SearchScreenActivity;
import com.brisazo.lucid.ui.screens.search.SearchScreenMembersInjector;
import com.brisazo.lucid.ui.screens.search.SearchViewModel;
import com.brisazo.lucid.ui.screens.search.SearchLazyKeysB;
import com.brisazo.lucid.ui.screens.search.SearchLazyKeysA;
import com.brisazo.lucid.ui.screens.search.SearchScreenModule;
import com.brisazo.lucid.ui.screens.learning_paths.LearningPathActivity;
import com.brisazo.lucid.ui.screens.learning_paths.LearningPathActivityInjector;
import com.brisazo.lucid.ui.screens.learning_paths.LearningPathActivityMembersInjector;
import com.brisazo.lucid.ui.screens.learning_paths.LearningPathViewModel;
import com.brisazo.lucid.ui.screens.learning_paths.LearningPathViewModelKeys;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourse;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseMembersInjector;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseViewModel;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseKeepHolderAlt;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseKeepHolder;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseFlagProvider;
import com.brisazo.lucid.ui.screens.streaks.StreakActivity;
import com.brisazo.lucid.ui.screens.streaks.StreakChapterEvents;
import com.brisazo.lucid.ui.screens.streaks.StreakMembersInjector;
import com.brisazo.lucid.ui.screens.streaks.StreakRepository;
import com.brisazo.lucid.ui.screens.streaks.StreakViewModel;
import com.brisazo.lucid.ui.screens.streaks.StreakKeepHolderAlt;
import com.brisazo.lucid.ui.screens.streaks.StreakKeepHolder;
import com.brisazo.lucid.ui.screens.streaks.StreakFlagProvider;
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreakRepository;
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreaksMigrator;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenMembersInjector;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel_HiltModules_BindsModule_LazyMapKey;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel_HiltModules_KeyModule_LazyMapKey;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackActivity;
import com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackViewModel;
import com.brisazo.lucid.ui.screens.suggest_a_book.SuggestBookClassKeyHolderB;
import com.brisazo.lucid.ui.screens.suggest_a_book.SuggestBookClassKeyHolderA;
import com.brisazo.lucid.ui.screens.suggest_a_book.SuggestBookFeatureFlag;
import com.brisazo.lucid.ui.screens.teach_lesson.TeachLessonActivity;
import com.brisazo.lucid.ui.screens.teach_lesson.TeachLessonActivityMembersInjector;
import com.brisazo.lucid.ui.screens.teach_lesson.TeachLessonViewModel;
import com.brisazo.lucid.ui.screens.teach_lesson.TeachLessonClassKeyHolderB;
import com.brisazo.lucid.ui.screens.teach_lesson.TeachLessonClassKeyHolderA;
import com.brisazo.lucid.ui.screens.teach_lesson.TeachLessonFeatureFlag;
import com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsActivity;
import com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsViewModel;
import com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsViewModelKeysAlt;
import com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsViewModelKeys;
import com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsModule;
import com.brisazo.lucid.ui.screens.goal_notification_settings.GoalNotificationSettings;
import com.brisazo.lucid.ui.screens.goal_notification_settings.GoalNotificationSettingsMembersInjector;
import com.brisazo.lucid.ui.screens.goal_notification_settings.GoalNotificationSettingsModule;
import com.brisazo.lucid.ui.screens.goal_notification_settings.GoalNotificationSettingsViewModel;
import com.brisazo.lucid.ui.screens.goal_notification_settings.GoalNotificationSettingsViewModelKeys;
import com.brisazo.lucid.ui.screens.winback.WinBackActivity;
import com.brisazo.lucid.ui.screens.winback.WinBackViewModel;
import com.brisazo.lucid.ui.screens.winback.WinBackViewModel_HiltModules_BindsModule_LazyMapKey;
import com.brisazo.lucid.ui.screens.winback.WinBackViewModel_HiltModules_KeyModule_LazyMapKey;
import com.brisazo.lucid.ui.screens.winback.WinBackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brisazo.lucid.usecases.CategoryBooksWithProgressUseCase;
import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.DeeplinkLauncher;
import com.brisazo.lucid.util.HapticFeedback;
import com.brisazo.lucid.util.MediaManager;
import com.brisazo.lucid.util.NotificationPermissionHelper;
import com.brisazo.lucid.util.PaywallHelper;
import com.brisazo.lucid.util.PurchaseHelper;
import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.WinBackPaywallManager;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds no instance state. The private constructor leaves builder() as the only way to start a
 * graph, and the nested builder and component classes then hand references down the chain: root,
 * retained, activity, and then fragment or view.
 */
public final class AppComponent {
   private AppComponent() {
   }

   /**
    * Returns a new builder on every call. Two builders built separately give two independent root
    * components, each with its own database, preferences, coroutine scope and every other memoized
    * object, so nothing created through one is ever returned by the other.
    */
   public static AppComponentBuilder builder() {
      return new AppComponentBuilder();
   }

   public static final class AppComponentBuilder {
      /**
       * Null until applicationContextModule(...) is called. build() checks it before creating
       * anything.
       */
      private ApplicationContextModule applicationContextModule;

      private AppComponentBuilder() {
      }

      /**
       * Stores the module that supplies the Context for every context-dependent object in the
       * graph. Objects.requireNonNull throws NullPointerException here on null, so the failure
       * points at this caller and not at build(). Calling it again replaces the earlier module.
       */
      public AppComponentBuilder applicationContextModule(
          final ApplicationContextModule applicationContextModule) {
         this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
         return this;
      }

      /**
       * Each call creates a new SingletonComponentImpl and returns it as SingletonComponent, so
       * callers see only the abstract type. Without an earlier applicationContextModule(...) call,
       * Preconditions.checkBuilderRequirement throws IllegalStateException naming the missing
       * class, and no component is constructed.
       */
      public SingletonComponent build() {
         // The module and its class are passed to Preconditions.checkBuilderRequirement before
         // construction. The component keeps this module, and applicationContext() reads its
         // context from it.
         Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
         return new SingletonComponentImpl(applicationContextModule);
      }
   }

   /**
    * Builder for the retained-activity component, obtained from
    * SingletonComponentImpl.retainedComponentBuilder(). It carries the root component, so the
    * component it builds, and every activity or ViewModel component below that, share the root's
    * singletons. A SavedStateHandleHolder must be supplied before build().
    */
   public static final class ActivityRetainedCBuilder implements ActivityRetainedComponent.ActivityRetainedComponentBuilder {
      private final SingletonComponentImpl singletonCImpl;

      private SavedStateHandleHolder savedStateHandleHolder;

      /**
       * Private, so in this file only retainedComponentBuilder() creates one. The root reference
       * is final and stays fixed for the builder's lifetime.
       */
      private ActivityRetainedCBuilder(final SingletonComponentImpl singletonCImpl) {
         this.singletonCImpl = singletonCImpl;
      }

      @Override
      public ActivityRetainedCBuilder savedStateHandleHolder(
          final SavedStateHandleHolder savedStateHandleHolder) {
         // Rejects null at once with NullPointerException. If this setter is never called, build()
         // fails instead with IllegalStateException.
         this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
         return this;
      }

      @Override
      public ActivityRetainedComponent build() {
         Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
         // A new ActivityRetainedCImpl per build() call, each with its own lifecycle provider, so
         // two retained components never share an ActivityRetainedLifecycle.
         return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
      }
   }

   /**
    * Builder for the service component, obtained from
    * SingletonComponentImpl.serviceComponentBuilder(). The Service must be set before build(),
    * which otherwise throws IllegalStateException.
    */
   public static final class ServiceCBuilder implements ServiceComponent.ServiceComponentBuilder {
      private final SingletonComponentImpl singletonCImpl;

      /**
       * Null until service(...) is called; build() checks it.
       */
      private Service service;

      private ServiceCBuilder(final SingletonComponentImpl singletonCImpl) {
         this.singletonCImpl = singletonCImpl;
      }

      @Override
      public ServiceCBuilder service(final Service service) {
         // Null is rejected here with NullPointerException; a second call replaces the stored
         // service.
         this.service = Objects.requireNonNull(service);
         return this;
      }

      @Override
      public ServiceComponent build() {
         Preconditions.checkBuilderRequirement(service, Service.class);
         return new ServiceCImpl(singletonCImpl, service);
      }
   }

   /**
    * Builder for a view component that sits under one fragment, obtained from
    * FragmentCImpl.viewWithFragmentComponentBuilder(). It carries all four ancestors, root,
    * retained, activity and fragment, and the View must be set before build().
    */
   public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponent.ViewWithFragmentComponentBuilder {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * The view this component is built for. Required before build().
       */
      private View view;

      private ViewWithFragmentCBuilder(final SingletonComponentImpl singletonCImpl,
          final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl,
          final FragmentCImpl fragmentCImpl) {
         this.singletonCImpl = singletonCImpl;
         this.activityRetainedCImpl = activityRetainedCImpl;
         this.activityCImpl = activityCImpl;
         this.fragmentCImpl = fragmentCImpl;
      }

      @Override
      public ViewWithFragmentCBuilder view(final View view) {
         // Rejects a null view at once; build() separately checks that this setter ran at all.
         this.view = Objects.requireNonNull(view);
         return this;
      }

      @Override
      public ViewWithFragmentComponent build() {
         Preconditions.checkBuilderRequirement(view, View.class);
         // Passes every ancestor along unchanged, so the new component reaches the same root
         // singletons as the fragment component that created the builder.
         return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
      }
   }

   /**
    * Builder for a view component placed directly under an activity, obtained from
    * ActivityCImpl.viewComponentBuilder(). Unlike ViewWithFragmentCBuilder it has no fragment
    * ancestor.
    */
   public static final class ViewCBuilder implements ViewComponent.ViewComponentBuilder {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Null until view(...) is called.
       */
      private View view;

      private ViewCBuilder(final SingletonComponentImpl singletonCImpl,
          final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl) {
         this.singletonCImpl = singletonCImpl;
         this.activityRetainedCImpl = activityRetainedCImpl;
         this.activityCImpl = activityCImpl;
      }

      @Override
      public ViewCBuilder view(final View view) {
         this.view = Objects.requireNonNull(view);
         return this;
      }

      @Override
      public ViewComponent build() {
         Preconditions.checkBuilderRequirement(view, View.class);
         // build() needs view(...) first, or Preconditions.checkBuilderRequirement throws
         // IllegalStateException naming View.
         return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
      }
   }

   /**
    * Builder for the fragment component, obtained from ActivityCImpl.fragmentComponentBuilder().
    * Each fragment component inherits the root, retained and activity components of the activity
    * component that made the builder.
    */
   public static final class FragmentCBuilder implements FragmentComponent.FragmentComponentBuilder {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Null until fragment(...) is called; build() checks it.
       */
      private Fragment fragment;

      private FragmentCBuilder(final SingletonComponentImpl singletonCImpl,
          final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl) {
         this.singletonCImpl = singletonCImpl;
         this.activityRetainedCImpl = activityRetainedCImpl;
         this.activityCImpl = activityCImpl;
      }

      @Override
      public FragmentCBuilder fragment(final Fragment fragment) {
         this.fragment = Objects.requireNonNull(fragment);
         return this;
      }

      @Override
      public FragmentComponent build() {
         Preconditions.checkBuilderRequirement(fragment, Fragment.class);
         // The component returned here can create view-with-fragment builders and fill fields of
         // the fragment types that FragmentCImpl handles.
         return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
      }
   }

   /**
    * Builder for a ViewModel component. Its parents are the root and retained components only, not
    * an activity, so anything a ViewModel receives comes from root singletons, unscoped helpers,
    * or the SavedStateHandle set here. Both the handle and the ViewModelLifecycle must be set
    * before build().
    */
   public static final class ViewModelCBuilder implements ViewModelComponent.ViewModelComponentBuilder {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Both this handle and the lifecycle below start null and are required before build().
       */
      private SavedStateHandle savedStateHandle;

      private ViewModelLifecycle viewModelLifecycle;

      private ViewModelCBuilder(final SingletonComponentImpl singletonCImpl,
          final ActivityRetainedCImpl activityRetainedCImpl) {
         this.singletonCImpl = singletonCImpl;
         this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(final SavedStateHandle handle) {
         // Rejects null. The stored handle goes to ViewModelCImpl, where only StreakViewModel's
         // constructor, case 25 of its SwitchingProvider, reads it.
         this.savedStateHandle = Objects.requireNonNull(handle);
         return this;
      }

      /**
       * The lifecycle is handed to ViewModelCImpl's constructor together with the handle.
       */
      @Override
      public ViewModelCBuilder viewModelLifecycle(final ViewModelLifecycle viewModelLifecycle) {
         // Null is rejected here. build() passes both this value and the handle to
         // Preconditions.checkBuilderRequirement, so both
         // setters are expected before build().
         this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
         return this;
      }

      @Override
      public ViewModelComponent build() {
         // The handle is checked first, so when neither setter ran the exception names
         // SavedStateHandle; once the handle is set, a missing lifecycle is reported on the next
         // line.
         Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
         Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
         return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
      }
   }

   /**
    * Builder for the per-activity component, obtained from
    * ActivityRetainedCImpl.activityComponentBuilder(). All activity components built from one
    * retained component share its lifecycle and the root singletons.
    */
   public static final class ActivityCBuilder implements ActivityComponent.ActivityComponentBuilder {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Null until activity(...) is called; build() checks it.
       */
      private Activity activity;

      private ActivityCBuilder(final SingletonComponentImpl singletonCImpl,
          final ActivityRetainedCImpl activityRetainedCImpl) {
         this.singletonCImpl = singletonCImpl;
         this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ActivityCBuilder activity(final Activity activity) {
         // Null is rejected with NullPointerException; the activity is passed to ActivityCImpl in
         // build().
         this.activity = Objects.requireNonNull(activity);
         return this;
      }

      @Override
      public ActivityComponent build() {
         Preconditions.checkBuilderRequirement(activity, Activity.class);
         // Each build() yields a new ActivityCImpl, so key maps, ViewModel factories and child
         // builders are created per activity component.
         return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
      }
   }

   /**
    * Component for state that outlives one activity instance. Its only binding is a memoized
    * ActivityRetainedLifecycle, and it is the parent handed to activity and ViewModel builders, so
    * activity and ViewModel components created from the same retained component see one lifecycle
    * object.
    */
   public static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
      private final SingletonComponentImpl singletonCImpl;

      /**
       * Refers to this same object. Java runs field initializers before the constructor body, so
       * the field is already set when initialize() and activityComponentBuilder() pass it on.
       */
      private final ActivityRetainedCImpl activityRetainedCImpl = this;

      /**
       * Null until initialize() runs inside the constructor; getActivityRetainedLifecycle() relies
       * on the constructor having finished.
       */
      private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

      private ActivityRetainedCImpl(final SingletonComponentImpl singletonCImpl,
          final SavedStateHandleHolder savedStateHandleHolderParam) {
         this.singletonCImpl = singletonCImpl;
         initialize(savedStateHandleHolderParam);
      }

      private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
         // DoubleCheck memoizes the result: the first get() creates one RetainedLifecycleImpl, and
         // every later get() on this component returns that same object. Id 0 is the only id the
         // nested SwitchingProvider accepts.
         this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      }

      @Override
      public ActivityComponentBuilder activityComponentBuilder() {
         // A new builder on each call, bound to this retained component, so every activity
         // component built through it shares the same lifecycle and root.
         return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
      }

      @Override
      public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
         // Creates the lifecycle on the first call and returns the stored one on every later call.
         return provideActivityRetainedLifecycleProvider.get();
      }

      /**
       * Provider that picks what to build by its integer id. Here only id 0, the retained
       * lifecycle, exists; it also holds the root and retained references passed to its
       * constructor.
       */
      public static final class SwitchingProvider<T> implements Provider<T> {
         private final SingletonComponentImpl singletonCImpl;

         private final ActivityRetainedCImpl activityRetainedCImpl;

         /**
          * Fixed at construction; get() accepts only 0.
          */
         private final int id;

         public SwitchingProvider(final SingletonComponentImpl singletonCImpl,
             final ActivityRetainedCImpl activityRetainedCImpl, final int id) {
           this.singletonCImpl = singletonCImpl;
           this.activityRetainedCImpl = activityRetainedCImpl;
           this.id = id;
         }

         @SuppressWarnings("unchecked")
         @Override
         public T get() {
           // Any id other than 0 fails fast: a provider created with id 1, for example, throws
           // AssertionError(1) on its first get(), before any object is made.
           if (id != 0) {
             throw new AssertionError(id);
           }
           // The unchecked cast holds because the single instance is declared as
           // SwitchingProvider<ActivityRetainedLifecycle>. This line makes a new
           // RetainedLifecycleImpl on every call; only the DoubleCheck wrapper in initialize()
           // turns it into one per component.
           return (T) new RetainedLifecycleImpl();
         }
      }
   }

   /**
    * Root component for the app. Almost every field is a DoubleCheck-wrapped SwitchingProvider, so
    * each bound type is built at most once per component on its first get(), and a case that needs
    * other objects fetches them through those same fields, building them on demand. A few helper
    * methods instead make new unscoped objects on each call. It also fills fields of App and
    * OnboardingInviteShareReceiver and creates builders for retained and service components.
    */
   public static final class SingletonComponentImpl extends SingletonComponent {
      /**
       * Read only through applicationContext(), which every context-dependent case calls.
       */
      private final ApplicationContextModule applicationContextModule;

      /**
       * Self reference, set before the constructor body runs; initialize() and the builder methods
       * pass it to providers and child builders.
       */
      private final SingletonComponentImpl singletonCImpl = this;

      /**
       * Database (id 1). Most repositories below, the unscoped helpers contentNodeRepository() and
       * userResponsesRepository(), and ViewModelCImpl's course repositories all read it, so the
       * first of any of them creates it.
       */
      private Provider<AppDatabase> providesDatabaseProvider;

      /**
       * Preferences (id 2), built from the application Context and read by nearly every consumer
       * in this file.
       */
      private Provider<ImprintPreferences> provideSharedPrefProvider;

      /**
       * Coroutine scope (id 3). Memoized, so repositories, ViewModels, NewHomeFragment and App all
       * receive the same scope object.
       */
      private Provider<CoroutineScope> providesCoroutineScopeProvider;

      /**
       * FirebaseSyncer (id 0); within this file only injectApp2 reads it.
       */
      private Provider<FirebaseSyncer> providesFirebaseSyncerProvider;

      /**
       * TeachMapRepository (id 4). Read by App, MapsActivity, MapsFragment, MapRepository, the
       * badge image prefetcher and several ViewModels, all of which get this one instance.
       */
      private Provider<TeachMapRepository> teachMapRepositoryProvider;

      /**
       * UserRepository (id 5). Read by many ViewModels, DeeplinkLauncher,
       * BookNotificationsRepository and several activities; its first get() builds a large part of
       * the graph, as case 5 describes.
       */
      private Provider<UserRepository> provideUserRepositoryProvider;

      /**
       * MixpanelAPI (id 7), built from the Context and read only by the analytics manager case.
       */
      private Provider<MixpanelAPI> provideMixpanelAPIProvider;

      /**
       * Analytics manager (id 6). Read directly by many screens and indirectly by anything that
       * needs ABTestManager, ServerStreaksMigrator, ProductsRepository, NarrationRepository or
       * PurchaseHelper.
       */
      private Provider<MixpanelAnalyticsManager> providesMixPanelAnalyticsManagerProvider;

      private Provider<Braze> provideBrazeProvider;

      /**
       * Braze manager (id 8), built with the Braze instance from provideBrazeProvider (id 9).
       */
      private Provider<BrazeManager> providesBrazeManagerProvider;

      /**
       * Progress points (id 10), database only; read by UserRepository, DeeplinkLauncher, the
       * category use case and many ViewModels.
       */
      private Provider<ProgressPointsRepository> provideProgressPointRepositoryProvider;

      /**
       * GoalsRepository (id 11). Its first get() also builds StreakRepository,
       * ServerStreakRepository, ABTestManager and the managers behind it.
       */
      private Provider<GoalsRepository> provideGoalsRepositoryProvider;

      private Provider<StreakRepository> provideStreakRepositoryProvider;

      /**
       * ServerStreakRepository (id 13). Besides StreakRepository and the migrator, UserRepository
       * and App receive this same instance.
       */
      private Provider<ServerStreakRepository> serverStreakRepositoryProvider;

      /**
       * ABTestManager (id 14). Taking it also builds the analytics and Braze managers, so a screen
       * that lists only ABTestManager still creates those on first use.
       */
      private Provider<ABTestManager> providesABTestManagerProvider;

      /**
       * ExperienceRepository (id 15), read by UserRepository and by the about-the-course, card
       * reader, experience, maps and teach lesson ViewModels.
       */
      private Provider<ExperienceRepository> provideExperienceRepositoryProvider;

      /**
       * ServerStreaksMigrator (id 16); within this file only UserRepository's case reads it.
       */
      private Provider<ServerStreaksMigrator> serverStreaksMigratorProvider;

      /**
       * ContentRepository singleton (id 18). It is a different type from the ContentNodeRepository
       * that contentNodeRepository() creates per call; some consumers take this shared one, others
       * a fresh one.
       */
      private Provider<ContentRepository> providesContentNodeRepositoryProvider;

      /**
       * PaywallHelper (id 19), built from preferences only and shared by many activities,
       * fragments and ViewModels.
       */
      private Provider<PaywallHelper> providesPaywallManagerProvider;

      /**
       * DeeplinkLauncher (id 17), read by App and MainActivity.
       */
      private Provider<DeeplinkLauncher> provideDeepLinkLauncherProvider;

      /**
       * ProductsRepository (id 20), read by App and SubscriptionViewModel.
       */
      private Provider<ProductsRepository> productsRepositoryProvider;

      /**
       * NarrationRepository (id 21). Its first get() builds MediaManager and, through it,
       * BunnyCdnService.
       */
      private Provider<NarrationRepository> lessonAudioRepositoryProvider;

      /**
       * MediaManager (id 22), shared by NarrationRepository, TeachLessonActivity,
       * CardReaderViewModel and TeachLessonViewModel.
       */
      private Provider<MediaManager> providesMediaManagerProvider;

      private Provider<BunnyCdnService> providesBunnyCdnServiceProvider;

      /**
       * WinBackPaywallManager (id 24), shared by MainActivity, PaywallActivity and
       * PaywallSelectATrialActivity.
       */
      private Provider<WinBackPaywallManager> providesWinBackManagerProvider;

      /**
       * StreakChapterEvents (id 25). CardReader, ExperienceActivity and the card reader, streak
       * and teach lesson ViewModels all receive this one object.
       */
      private Provider<StreakChapterEvents> streakChapterEventsProvider;

      /**
       * SavedBooksRepository (id 26), read by many ViewModels; database and scope are its inputs.
       */
      private Provider<SavedBooksRepository> providesSavedBooksRepositoryProvider;

      /**
       * CardRepository (id 27), read only by CardReaderViewModel.
       */
      private Provider<CardRepository> providesCardRepositoryProvider;

      /**
       * SavedCardRepository2 (id 28), shared by CardReaderViewModel and SavedCardViewModel.
       */
      private Provider<SavedCardRepository2> provideSavedCardRepositoryProvider;

      /**
       * HapticFeedback (id 29), shared by CardReaderViewModel and TeachLessonViewModel.
       */
      private Provider<HapticFeedback> providesHapticFeedbackProvider;

      /**
       * AppsFlyerEventTracker (id 30), shared by the card reader, end of chapter and subscription
       * ViewModels.
       */
      private Provider<AppsFlyerEventTracker> providesAppsflyerManagerProvider;

      /**
       * AiChatRepository (id 31), read only by CardReaderViewModel.
       */
      private Provider<AiChatRepository> provideAIChatRepositoryProvider;

      /**
       * CloudFunctionService (id 32), built with the shared Moshi (id 33); AiChatRepository and
       * CreateAccountAndLoginViewModel use that same Moshi.
       */
      private Provider<CloudFunctionService> providesRetrofitCloudFunctionsProvider;

      private Provider<Moshi> providesMoshiProvider;

      /**
       * CategoryRepository (id 34), read by the category use case, CategoryViewAllViewModel and
       * NewHomeViewModel.
       */
      private Provider<CategoryRepository> providesCategoryRepositoryProvider;

      private Provider<CategoryBooksWithProgressUseCase> provideCategoryBooksWithProgressUseCaseProvider;

      /**
       * BookNotificationsRepository (id 36), read by EndOfChapterViewModel and
       * WeeklyCourseViewModel.
       */
      private Provider<BookNotificationsRepository> providesBookNotificationsRepositoryProvider;

      /**
       * InAppReviewManager (id 37), shared by EndOfChapterViewModel and NewHomeViewModel.
       */
      private Provider<InAppReviewManager> providesInAppReviewManagerProvider;

      /**
       * CourseRepository2 (id 38). Within this file only ViewModelCImpl.bookCategoryLogo() reads
       * it, unlike the per-call CourseRepository there.
       */
      private Provider<CourseRepository2> provideCourseRepositoryProvider;

      /**
       * CourseCategoryRepository2 (id 39), likewise read only by bookCategoryLogo().
       */
      private Provider<CourseCategoryRepository2> provideCourseCategoryRepositoryProvider;

      /**
       * HeroCardsRepository (id 40), read only by HomeViewModel.
       */
      private Provider<HeroCardsRepository> providesHeroRepositoryProvider;

      /**
       * MapRepository (id 41), read by HomeViewModel and NewHomeViewModel.
       */
      private Provider<MapRepository> provideMapRepositoryProvider;

      /**
       * OnboardingAnswersUploader (id 42); only OnboardingFreemiumViewModel, ViewModel case 19,
       * reads it here.
       */
      private Provider<OnboardingAnswersUploader> provideOnboardingRepositoryProvider;

      /**
       * OnboardingAudioPlayer (id 43), read only by OnboardingFreemiumViewModel, so every such
       * ViewModel built from this root receives the same player.
       */
      private Provider<OnboardingAudioPlayer> aiOnboardingAudioPlayerProvider;

      /**
       * SearchRepository (id 44), read only by SearchViewModel.
       */
      private Provider<SearchRepository> provideSearchRepositoryProvider;

      /**
       * PurchaseHelper (id 45), shared by SubscriptionViewModel and WinBackViewModel.
       */
      private Provider<PurchaseHelper> providesPurchaseHelperProvider;

      /**
       * Stores the module first, then assigns every provider field in initialize() and
       * initialize2(). No get() runs during construction, so building the component creates no
       * database, preferences or other object; each appears only when something first asks for it.
       */
      private SingletonComponentImpl(final ApplicationContextModule applicationContextModuleParam) {
         this.applicationContextModule = applicationContextModuleParam;
         initialize(applicationContextModuleParam);
         // Sets the last two providers; after this line every provider field is non-null and any
         // get() may run.
         initialize2(applicationContextModuleParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ApplicationContextModule applicationContextModuleParam) {
         // Assignment order here does not have to follow dependency order. Each SwitchingProvider
         // reads the singletonCImpl fields it needs only when get() runs. For example,
         // FirebaseSyncer (id 0) is assigned after the database, SharedPref and scope it uses (ids
         // 1 to 3). MixpanelAnalyticsManager (id 6) is assigned before MixpanelAPI (id 7). The
         // rule that does hold is that no get() may run until both initialize and initialize2 have
         // finished, because any field not yet assigned would still be null.
         this.providesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 1));
         // Preferences (id 2) and the scope on the next line are assigned before FirebaseSyncer's
         // provider, and the database just above them.
         this.provideSharedPrefProvider = DoubleCheck.provider(new SwitchingProvider<ImprintPreferences>(singletonCImpl, 2));
         this.providesCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 3));
         // Id 0 belongs to FirebaseSyncer; ids are case labels for SwitchingProvider.get(), not a
         // creation order, and dependencies are fetched from fields only when get() runs.
         this.providesFirebaseSyncerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseSyncer>(singletonCImpl, 0));
         this.teachMapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TeachMapRepository>(singletonCImpl, 4));
         this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 5));
         // The MixpanelAPI provider (id 7) and the analytics manager provider (id 6) on the next
         // line are both in place before any get(), which is all the analytics manager needs.
         this.provideMixpanelAPIProvider = DoubleCheck.provider(new SwitchingProvider<MixpanelAPI>(singletonCImpl, 7));
         this.providesMixPanelAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<MixpanelAnalyticsManager>(singletonCImpl, 6));
         // Braze (id 9) is stored just before the Braze manager (id 8) that reads it; either order
         // works as long as both exist before the first get().
         this.provideBrazeProvider = DoubleCheck.provider(new SwitchingProvider<Braze>(singletonCImpl, 9));
         this.providesBrazeManagerProvider = DoubleCheck.provider(new SwitchingProvider<BrazeManager>(singletonCImpl, 8));
         this.provideProgressPointRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProgressPointsRepository>(singletonCImpl, 10));
         // GoalsRepository (id 11) needs StreakRepository (12) and ABTestManager (14), both
         // assigned below; its first get() builds those too.
         this.provideGoalsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GoalsRepository>(singletonCImpl, 11));
         this.provideStreakRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StreakRepository>(singletonCImpl, 12));
         this.serverStreakRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ServerStreakRepository>(singletonCImpl, 13));
         this.providesABTestManagerProvider = DoubleCheck.provider(new SwitchingProvider<ABTestManager>(singletonCImpl, 14));
         this.provideExperienceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ExperienceRepository>(singletonCImpl, 15));
         // ServerStreaksMigrator (id 16) reads ABTestManager, StreakRepository,
         // ServerStreakRepository and the analytics manager, so it shares those instances with
         // UserRepository, which also receives the migrator.
         this.serverStreaksMigratorProvider = DoubleCheck.provider(new SwitchingProvider<ServerStreaksMigrator>(singletonCImpl, 16));
         // DeeplinkLauncher (id 17) reads ContentRepository (18) and PaywallHelper (19), assigned
         // on the following lines; get() resolves them at call time.
         this.provideDeepLinkLauncherProvider = DoubleCheck.provider(new SwitchingProvider<DeeplinkLauncher>(singletonCImpl, 17));
         this.providesContentNodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentRepository>(singletonCImpl, 18));
         this.providesPaywallManagerProvider = DoubleCheck.provider(new SwitchingProvider<PaywallHelper>(singletonCImpl, 19));
         this.productsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductsRepository>(singletonCImpl, 20));
         this.lessonAudioRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NarrationRepository>(singletonCImpl, 21));
         this.providesMediaManagerProvider = DoubleCheck.provider(new SwitchingProvider<MediaManager>(singletonCImpl, 22));
         this.providesBunnyCdnServiceProvider = DoubleCheck.provider(new SwitchingProvider<BunnyCdnService>(singletonCImpl, 23));
         this.providesWinBackManagerProvider = DoubleCheck.provider(new SwitchingProvider<WinBackPaywallManager>(singletonCImpl, 24));
         this.streakChapterEventsProvider = DoubleCheck.provider(new SwitchingProvider<StreakChapterEvents>(singletonCImpl, 25));
         this.providesSavedBooksRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SavedBooksRepository>(singletonCImpl, 26));
         this.providesCardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CardRepository>(singletonCImpl, 27));
         this.provideSavedCardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SavedCardRepository2>(singletonCImpl, 28));
         this.providesHapticFeedbackProvider = DoubleCheck.provider(new SwitchingProvider<HapticFeedback>(singletonCImpl, 29));
         this.providesAppsflyerManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppsFlyerEventTracker>(singletonCImpl, 30));
         this.provideAIChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AiChatRepository>(singletonCImpl, 31));
         // CloudFunctionService (id 32) is assigned before the Moshi (id 33) it needs, which works
         // because nothing is read until get().
         this.providesRetrofitCloudFunctionsProvider = DoubleCheck.provider(new SwitchingProvider<CloudFunctionService>(singletonCImpl, 32));
         this.providesMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 33));
         this.providesCategoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CategoryRepository>(singletonCImpl, 34));
         this.provideCategoryBooksWithProgressUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CategoryBooksWithProgressUseCase>(singletonCImpl, 35));
         this.providesBookNotificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookNotificationsRepository>(singletonCImpl, 36));
         this.providesInAppReviewManagerProvider = DoubleCheck.provider(new SwitchingProvider<InAppReviewManager>(singletonCImpl, 37));
         this.provideCourseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CourseRepository2>(singletonCImpl, 38));
         this.provideCourseCategoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CourseCategoryRepository2>(singletonCImpl, 39));
         this.providesHeroRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HeroCardsRepository>(singletonCImpl, 40));
         this.provideMapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MapRepository>(singletonCImpl, 41));
         this.provideOnboardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingAnswersUploader>(singletonCImpl, 42));
         // Last assignment in initialize(); the search and purchase providers follow in
         // initialize2().
         this.aiOnboardingAudioPlayerProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingAudioPlayer>(singletonCImpl, 43));
      }

      @SuppressWarnings("unchecked")
      private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
         // Holds ids 44 and 45. The constructor calls this right after initialize(), so no caller
         // sees these two fields unset.
         this.provideSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonCImpl, 44));
         this.providesPurchaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseHelper>(singletonCImpl, 45));
      }

      // Context from the application module
      private Context applicationContext() {
         // Not cached in a field: each caller goes through the module's factory method, reading
         // the module stored at construction.
         return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      }

      private ContentNodeRepository contentNodeRepository() {
         // Unscoped: a new ContentNodeRepository over the shared database on each call, so the
         // analytics manager and each ViewModel or activity that takes one get separate instances.
         // Not the same type as the ContentRepository singleton (id 18).
         return new ContentNodeRepository(providesDatabaseProvider.get());
      }

      private NotificationPermissionHelper notificationUtils() {
         // Unscoped: a new NotificationPermissionHelper over the shared preferences per call.
         // GoalsRepository, BookNotificationsRepository, several ViewModels and the goal settings
         // and login activities each hold their own.
         return new NotificationPermissionHelper(provideSharedPrefProvider.get());
      }

      private UserResponsesRepository userResponsesRepository() {
         // Unscoped: a new UserResponsesRepository per call; UserRepository, CardReaderViewModel
         // and TeachLessonViewModel each receive a distinct one over the same database.
         return new UserResponsesRepository(providesDatabaseProvider.get());
      }

      @Override
      public void injectApp(final App app) {
         // Delegates to injectApp2 and drops its return value, which is the same App object.
         injectApp2(app);
      }

      @Override
      public void injectOnboardingInviteShareReceiver(final OnboardingInviteShareReceiver receiver) {
         // Delegates to injectOnboardingInviteShareReceiver2; the receiver is filled from the root
         // component directly, with no child component in between.
         injectOnboardingInviteShareReceiver2(receiver);
      }

      @Override
      public ActivityRetainedComponentBuilder retainedComponentBuilder() {
         // A new builder on each call, bound to this root; all retained components made from it
         // share these singletons.
         return new ActivityRetainedCBuilder(singletonCImpl);
      }

      @Override
      public ServiceComponentBuilder serviceComponentBuilder() {
         // A new service builder on each call, bound to this root.
         return new ServiceCBuilder(singletonCImpl);
      }

      /**
       * Sets App's fields in order. The FirebaseSyncer line builds the database, preferences and
       * scope; the UserRepository line builds the analytics, Braze, goals, streak, experience and
       * A/B test objects; DeeplinkLauncher adds ContentRepository and PaywallHelper; the last
       * lines add ProductsRepository, NarrationRepository, MediaManager and BunnyCdnService. After
       * this call on a fresh root, exactly ids 0 to 23, 24 of the 46 root singletons, exist, and
       * an exception from any of their constructors surfaces here.
       */
      private App injectApp2(final App instance) {
         AppMembersInjector.injectFirebaseSyncer(instance, providesFirebaseSyncerProvider.get());
         AppMembersInjector.injectTeachMapRepository(instance, teachMapRepositoryProvider.get());
         AppMembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
         AppMembersInjector.injectMixpanelAnalyticsManager(instance, providesMixPanelAnalyticsManagerProvider.get());
         AppMembersInjector.injectBrazeManager(instance, providesBrazeManagerProvider.get());
         // Preferences, and the scope two lines below, were already built by the FirebaseSyncer
         // line, so these get() calls return stored objects.
         AppMembersInjector.injectSharedPref(instance, provideSharedPrefProvider.get());
         AppMembersInjector.injectDeeplinkLauncher(instance, provideDeepLinkLauncherProvider.get());
         AppMembersInjector.injectAbTestManager(instance, providesABTestManagerProvider.get());
         AppMembersInjector.injectAppScope(instance, providesCoroutineScopeProvider.get());
         AppMembersInjector.injectServerStreakRepository(instance, serverStreakRepositoryProvider.get());
         // ProductsRepository (id 20) is built here on first use, with the analytics manager
         // created earlier in this method.
         AppMembersInjector.injectProductsRepository(instance, productsRepositoryProvider.get());
         AppMembersInjector.injectLessonAudioRepository(instance, lessonAudioRepositoryProvider.get());
         return instance;
      }

      private OnboardingInviteShareReceiver injectOnboardingInviteShareReceiver2(
          final OnboardingInviteShareReceiver instance) {
         // On a fresh root, this get() also builds MixpanelAPI, preferences and a new
         // ContentNodeRepository, which in turn needs the database.
         OnboardingInviteShareReceiverMembersInjector.injectAnalytics(instance, providesMixPanelAnalyticsManagerProvider.get());
         return instance;
      }

      @SuppressWarnings("unchecked")
      @Override
      public Set<Boolean> getDisableFragmentGetContextFix() {
         return ImmutableSet.<Boolean>of();
      }

      /**
       * Single provider type for all root bindings; the id fixed in initialize() picks which case
       * get() runs. Every instance here is wrapped by DoubleCheck, so each case runs at most once
       * per component, and a case may call other fields' get(), building them first. Nothing is
       * stored until a case returns, so a new case whose dependencies lead back to itself would
       * re-enter get() without end.
       */
      public static final class SwitchingProvider<T> implements Provider<T> {
         private final SingletonComponentImpl singletonCImpl;

         private final int id;

         public SwitchingProvider(final SingletonComponentImpl singletonCImpl, final int id) {
           this.singletonCImpl = singletonCImpl;
           this.id = id;
         }

         @SuppressWarnings("unchecked")
         @Override
         public T get() {
           // Valid ids run from 0 to 45 with one case each; any other id reaches the default
           // branch.
           switch (id) {
             case 0: // com.brisazo.lucid.firebase.FirebaseSyncer
             // Needs the database, preferences and scope, each built first if this is the first
             // get() for it.
             return (T) FirebaseSyncerProvider.providesFirebaseSyncer(singletonCImpl.providesDatabaseProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get());

             case 1: // com.brisazo.lucid.room.AppDatabase
             // Built only from the application Context; memoization gives every repository the one
             // database.
             return (T) DatabaseProvider.providesDatabase(singletonCImpl.applicationContext());

             case 2: // com.brisazo.lucid.util.ImprintPreferences
             return (T) SharedPrefProvider.provideSharedPref(singletonCImpl.applicationContext());

             case 3: // kotlinx.coroutines.CoroutineScope
             // Takes no arguments; memoization makes this the one scope every consumer in this
             // file receives.
             return (T) CoroutineScopeProvider.providesCoroutineScope();

             case 4: // com.brisazo.lucid.repositories.teach.TeachMapRepository
             // Built with its constructor rather than a factory method, from the shared database
             // and scope.
             return (T) new TeachMapRepository(singletonCImpl.providesDatabaseProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get());

             case 5: // com.brisazo.lucid.repositories.UserRepository
             // UserRepository has the widest dependency fan-out of all the singletons. Its first
             // get() also builds the database, the analytics manager and its MixpanelAPI, the
             // Braze manager and Braze, SharedPref, the scope, progress points and goals. Goals in
             // turn pull in the streak repository and ABTestManager. The same call also builds
             // experience, the server streak repository and ServerStreaksMigrator. It receives its
             // own UserResponsesRepository from userResponsesRepository(), because that method
             // builds a new one on every call.
             return (T) UserRepositoryProvider.provideUserRepository(singletonCImpl.providesDatabaseProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.providesBrazeManagerProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.provideProgressPointRepositoryProvider.get(), singletonCImpl.provideGoalsRepositoryProvider.get(), singletonCImpl.userResponsesRepository(), singletonCImpl.provideExperienceRepositoryProvider.get(), singletonCImpl.serverStreakRepositoryProvider.get(), singletonCImpl.serverStreaksMigratorProvider.get(), singletonCImpl.providesABTestManagerProvider.get());

             case 6: // com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
             // Takes a fresh ContentNodeRepository from contentNodeRepository(), not the
             // ContentRepository singleton, plus preferences and MixpanelAPI (id 7).
             return (T) MixpanelAnalyticsManagerFactory.providesMixPanelAnalyticsManager(singletonCImpl.contentNodeRepository(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.provideMixpanelAPIProvider.get());

             case 7: // com.mixpanel.android.mpmetrics.MixpanelAPI
             // Needs only the Context.
             return (T) MixpanelApiFactory.provideMixpanelAPI(singletonCImpl.applicationContext());

             case 8: // app.braze.BrazeManager
             // Needs the Context and Braze (id 9); within this file only this case reads Braze.
             return (T) BrazeManagerFactory.providesBrazeManager(singletonCImpl.applicationContext(), singletonCImpl.provideBrazeProvider.get());

             case 9: // com.braze.Braze
             return (T) BrazeFactory.provideBraze(singletonCImpl.applicationContext());

             case 10: // com.brisazo.lucid.repositories.ProgressPointsRepository
             // Database only.
             return (T) ProgressPointRepositoryProvider.provideProgressPointRepository(singletonCImpl.providesDatabaseProvider.get());

             case 11: // com.brisazo.lucid.repositories.GoalsRepository
             // Seven arguments, including a fresh NotificationPermissionHelper, StreakRepository
             // (which itself needs ServerStreakRepository and ABTestManager) and ABTestManager, so
             // this case and StreakRepository hold one ABTestManager.
             return (T) GoalsRepositoryFactory.provideGoalsRepository(singletonCImpl.providesDatabaseProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesBrazeManagerProvider.get(), singletonCImpl.notificationUtils(), singletonCImpl.applicationContext(), singletonCImpl.provideStreakRepositoryProvider.get(), singletonCImpl.providesABTestManagerProvider.get());

             case 12: // com.brisazo.lucid.ui.screens.streaks.StreakRepository
             // Reads ServerStreakRepository and ABTestManager; ServerStreaksMigrator (id 16) and
             // StreakChapterEvents receive this same StreakRepository.
             return (T) StreakRepositoryProvider.provideStreakRepository(singletonCImpl.providesDatabaseProvider.get(), singletonCImpl.serverStreakRepositoryProvider.get(), singletonCImpl.providesABTestManagerProvider.get());

             case 13: // com.brisazo.lucid.ui.screens.streaks.server.ServerStreakRepository
             // ServerStreakRepository has no dependencies. StreakRepository (12) and
             // ServerStreaksMigrator (16) read it through serverStreakRepositoryProvider.
             return (T) new ServerStreakRepository();

             case 14: // com.brisazo.lucid.util.ABTestManager
             // ABTestManager needs the analytics manager and the Braze manager. Any binding that
             // takes ABTestManager therefore also causes those two, and the MixpanelAPI and Braze
             // behind them, to be built.
             return (T) AbTestManagerFactory.providesABTestManager(singletonCImpl.applicationContext(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.providesBrazeManagerProvider.get());

             case 15: // com.brisazo.lucid.repositories.ExperienceRepository
             // Database only.
             return (T) ExperienceRepositoryFactory.provideExperienceRepository(singletonCImpl.providesDatabaseProvider.get());

             case 16: // com.brisazo.lucid.ui.screens.streaks.server.ServerStreaksMigrator
             // Constructed directly; all four inputs are memoized, so the migrator works on the
             // same streak and server streak objects that StreakRepository and UserRepository
             // hold.
             return (T) new ServerStreaksMigrator(singletonCImpl.providesABTestManagerProvider.get(), singletonCImpl.provideStreakRepositoryProvider.get(), singletonCImpl.serverStreakRepositoryProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());

             case 17: // com.brisazo.lucid.util.DeeplinkLauncher
             // Reads UserRepository, so on a fresh root building the launcher also builds the
             // whole UserRepository graph, plus ContentRepository and PaywallHelper.
             return (T) DeepLinkLauncherFactory.provideDeepLinkLauncher(singletonCImpl.providesContentNodeRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesABTestManagerProvider.get(), singletonCImpl.providesPaywallManagerProvider.get(), singletonCImpl.provideProgressPointRepositoryProvider.get());

             case 18: // com.brisazo.lucid.repositories.ContentRepository
             // Shared ContentRepository over the database. DeeplinkLauncher, the card feedback
             // repository and the chapter list, card reader, end of chapter, saved card and
             // simplified goal ViewModels receive this one object.
             return (T) ContentNodeRepositoryFactory.providesContentNodeRepository(singletonCImpl.providesDatabaseProvider.get());

             case 19: // com.brisazo.lucid.util.PaywallHelper
             // Preferences only.
             return (T) PaywallManagerFactory.providesPaywallManager(singletonCImpl.provideSharedPrefProvider.get());

             case 20: // com.brisazo.lucid.repositories.ProductsRepository
             // Constructed directly with the analytics manager.
             return (T) new ProductsRepository(singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());

             case 21: // com.brisazo.lucid.audio.NarrationRepository
             // Needs MediaManager (id 22) and the analytics manager, so its first get() also
             // builds BunnyCdnService.
             return (T) new NarrationRepository(singletonCImpl.providesMediaManagerProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());

             case 22: // com.brisazo.lucid.util.MediaManager
             // Needs the Context and BunnyCdnService (id 23).
             return (T) MediaManagerFactory.providesMediaManager(singletonCImpl.applicationContext(), singletonCImpl.providesBunnyCdnServiceProvider.get());

             case 23: // api.BunnyCdnService
             // No arguments; within this file only MediaManager reads it.
             return (T) BunnyCdnServiceFactory.providesBunnyCdnService();

             case 24: // com.brisazo.lucid.util.WinBackPaywallManager
             // Preferences only.
             return (T) WinBackManagerFactory.providesWinBackManager(singletonCImpl.provideSharedPrefProvider.get());

             case 25: // com.brisazo.lucid.ui.screens.streaks.StreakChapterEvents
             // Four memoized inputs: streak, goals, Braze manager and analytics manager.
             return (T) new StreakChapterEvents(singletonCImpl.provideStreakRepositoryProvider.get(), singletonCImpl.provideGoalsRepositoryProvider.get(), singletonCImpl.providesBrazeManagerProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());

             case 26: // com.brisazo.lucid.repositories.SavedBooksRepository
             // Database and scope.
             return (T) SavedBooksRepositoryFactory.providesSavedBooksRepository(singletonCImpl.providesDatabaseProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get());

             case 27: // com.brisazo.lucid.repositories.CardRepository
             // Database only.
             return (T) CardRepositoryFactory.providesCardRepository(singletonCImpl.providesDatabaseProvider.get());

             case 28: // com.brisazo.lucid.repositories.SavedCardRepository2
             // Database and scope.
             return (T) SavedCardRepositoryProvider.provideSavedCardRepository(singletonCImpl.providesDatabaseProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get());

             case 29: // com.brisazo.lucid.util.HapticFeedback
             // Context only.
             return (T) HapticFeedbackFactory.providesHapticFeedback(singletonCImpl.applicationContext());

             case 30: // com.brisazo.lucid.analytics.appsflyer.AppsFlyerEventTracker
             // Context and the analytics manager.
             return (T) AppsflyerManagerFactory.providesAppsflyerManager(singletonCImpl.applicationContext(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());

             case 31: // com.brisazo.lucid.repositories.AiChatRepository
             // CloudFunctionService and Moshi; both are memoized, so the service inside and this
             // repository use one Moshi.
             return (T) AIChatRepositoryFactory.provideAIChatRepository(singletonCImpl.providesRetrofitCloudFunctionsProvider.get(), singletonCImpl.providesMoshiProvider.get());

             case 32: // api.CloudFunctionService
             // Built with the shared Moshi; CreateAccountAndLoginViewModel and
             // ManageSubscriptionViewModel also read this service directly.
             return (T) RetrofitCloudFunctionsFactory.providesRetrofitCloudFunctions(singletonCImpl.providesMoshiProvider.get());

             case 33: // com.squareup.moshi.Moshi
             // No arguments; one Moshi per component.
             return (T) MoshiFactory.providesMoshi();

             case 34: // com.brisazo.lucid.repositories.CategoryRepository
             // Database only.
             return (T) CategoryRepositoryFactory.providesCategoryRepository(singletonCImpl.providesDatabaseProvider.get());

             case 35: // com.brisazo.lucid.usecases.CategoryBooksWithProgressUseCase
             // Combines the category repository, progress points and preferences; HomeViewModel
             // and CategoryViewAllViewModel share this one instance.
             return (T) CategoryBooksWithProgressUseCaseFactory.provideCategoryBooksWithProgressUseCase(singletonCImpl.providesCategoryRepositoryProvider.get(), singletonCImpl.provideProgressPointRepositoryProvider.get(), singletonCImpl.provideSharedPrefProvider.get());

             case 36: // com.brisazo.lucid.repositories.BookNotificationsRepository
             // Reads UserRepository and a fresh NotificationPermissionHelper, so its first get()
             // can trigger the full UserRepository build.
             return (T) BookNotificationsRepositoryProvider.providesBookNotificationsRepository(singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.providesBrazeManagerProvider.get(), singletonCImpl.notificationUtils(), singletonCImpl.provideUserRepositoryProvider.get());

             case 37: // app.review.InAppReviewManager
             // Context and preferences.
             return (T) InAppReviewManagerFactory.providesInAppReviewManager(singletonCImpl.applicationContext(), singletonCImpl.provideSharedPrefProvider.get());

             case 38: // com.brisazo.lucid.repositories.CourseRepository2
             // Database only; feeds bookCategoryLogo().
             return (T) CourseRepositoryFactory.provideCourseRepository(singletonCImpl.providesDatabaseProvider.get());

             case 39: // com.brisazo.lucid.repositories.CourseCategoryRepository2
             // Database only; feeds bookCategoryLogo().
             return (T) CourseCategoryRepositoryFactory.provideCourseCategoryRepository(singletonCImpl.providesDatabaseProvider.get());

             case 40: // com.brisazo.lucid.repositories.HeroCardsRepository
             // Database only.
             return (T) HeroRepositoryFactory.providesHeroRepository(singletonCImpl.providesDatabaseProvider.get());

             case 41: // com.brisazo.lucid.repositories.MapRepository
             // Database and the TeachMapRepository singleton, so this repository and the maps
             // screens work with one TeachMapRepository.
             return (T) MapRepositoryFactory.provideMapRepository(singletonCImpl.providesDatabaseProvider.get(), singletonCImpl.teachMapRepositoryProvider.get());

             case 42: // com.brisazo.lucid.ui.screens.onboarding.OnboardingAnswersUploader
             // Database only.
             return (T) OnboardingRepositoryProvider.provideOnboardingRepository(singletonCImpl.providesDatabaseProvider.get());

             case 43: // com.brisazo.lucid.ui.screens.freemium.onboarding.ai.OnboardingAudioPlayer
             // No arguments.
             return (T) new OnboardingAudioPlayer();

             case 44: // com.brisazo.lucid.repositories.SearchRepository
             // Database only.
             return (T) SearchRepositoryProvider.provideSearchRepository(singletonCImpl.providesDatabaseProvider.get());

             case 45: // com.brisazo.lucid.util.PurchaseHelper
             // Preferences, analytics manager and scope.
             return (T) PurchaseHelperFactory.providesPurchaseHelper(singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get());

             // Reached only by a provider created with an id outside 0 to 45; the AssertionError
             // carries that id, for example 46.
             default: throw new AssertionError(id);
           }
         }
      }
   }

   /**
    * Component for a service; it keeps the root reference.
    */
   public static final class ServiceCImpl extends ServiceComponent {
      private final SingletonComponentImpl singletonCImpl;

      private final ServiceCImpl serviceCImpl = this;

      private ServiceCImpl(final SingletonComponentImpl singletonCImpl,
          final Service serviceParam) {
         this.singletonCImpl = singletonCImpl;
      }
   }

   /**
    * Component for a view inside a fragment; it keeps references to all four ancestors.
    */
   public static final class ViewWithFragmentCImpl extends ViewWithFragmentComponent {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

      private ViewWithFragmentCImpl(final SingletonComponentImpl singletonCImpl,
          final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl,
          final FragmentCImpl fragmentCImpl, final View viewParam) {
         this.singletonCImpl = singletonCImpl;
         this.activityRetainedCImpl = activityRetainedCImpl;
         this.activityCImpl = activityCImpl;
         this.fragmentCImpl = fragmentCImpl;
      }
   }

   /**
    * Component for a view attached directly to an activity; it keeps the root, retained and
    * activity references.
    */
   public static final class ViewCImpl extends ViewComponent {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final ViewCImpl viewCImpl = this;

      private ViewCImpl(final SingletonComponentImpl singletonCImpl,
          final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl,
          final View viewParam) {
         this.singletonCImpl = singletonCImpl;
         this.activityRetainedCImpl = activityRetainedCImpl;
         this.activityCImpl = activityCImpl;
      }
   }

   /**
    * Per-fragment component. Its inject methods set fragment fields from root singletons, and its
    * ViewModel factory comes from the activity component, so a fragment and its activity resolve
    * ViewModels through the same key maps.
    */
   public static final class FragmentCImpl extends FragmentComponent {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl = this;

      private FragmentCImpl(final SingletonComponentImpl singletonCImpl,
          final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl,
          final Fragment fragmentParam) {
         this.singletonCImpl = singletonCImpl;
         this.activityRetainedCImpl = activityRetainedCImpl;
         this.activityCImpl = activityCImpl;
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // No factory of its own: each call asks the activity component, which builds a new factory
        // and key map per call.
        return activityCImpl.getHiltInternalFactoryFactory();
      }

      @Override
      public void injectHomeFragment(final HomeFragment homeFragment) {
         // Delegates to injectHomeFragment2 and drops the returned fragment.
         injectHomeFragment2(homeFragment);
      }

      @Override
      public void injectNewHomeFragment(final NewHomeFragment newHomeFragment) {
         injectNewHomeFragment2(newHomeFragment);
      }

      @Override
      public void injectSavedCardFragment(final SavedCardFragment savedCardFragment) {
         injectSavedCardFragment2(savedCardFragment);
      }

      @Override
      public void injectLibraryFragment(final LibraryFragment libraryFragment) {
         injectLibraryFragment2(libraryFragment);
      }

      @Override
      public void injectMapsFragment(final MapsFragment mapsFragment) {
         injectMapsFragment2(mapsFragment);
      }

      @Override
      public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // New builder per call, carrying this fragment component and its three ancestors.
        return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
      }

      private HomeFragment injectHomeFragment2(final HomeFragment instance) {
         // Preferences first, then ABTestManager; the second get() also builds the analytics and
         // Braze managers if this is their first use.
         HomeFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         HomeFragment_MembersInjector.injectAbTestManager(instance, singletonCImpl.providesABTestManagerProvider.get());
         return instance;
      }

      private NewHomeFragment injectNewHomeFragment2(final NewHomeFragment instance) {
         // Five fields, all memoized singletons, so the fragment shares them with its activity and
         // every other consumer.
         NewHomeFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         NewHomeFragment_MembersInjector.injectAppScope(instance, singletonCImpl.providesCoroutineScopeProvider.get());
         NewHomeFragment_MembersInjector.injectMixpanelAnalyticsManager(instance, singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());
         NewHomeFragment_MembersInjector.injectAbTestManager(instance, singletonCImpl.providesABTestManagerProvider.get());
         NewHomeFragment_MembersInjector.injectPaywallManager(instance, singletonCImpl.providesPaywallManagerProvider.get());
         return instance;
      }

      private SavedCardFragment injectSavedCardFragment2(final SavedCardFragment instance) {
         // Preferences only.
         SavedCardFragmentMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         return instance;
      }

      private LibraryFragment injectLibraryFragment2(final LibraryFragment instance) {
         // Preferences only.
         LibraryFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         return instance;
      }

      private MapsFragment injectMapsFragment2(final MapsFragment instance) {
         // The TeachMapRepository set a few lines below is the same object MapsActivity and
         // MapRepository receive.
         MapsFragmentMembersInjector.injectMixpanel(instance, singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());
         MapsFragmentMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         MapsFragmentMembersInjector.injectPaywallManager(instance, singletonCImpl.providesPaywallManagerProvider.get());
         MapsFragmentMembersInjector.injectTeachMapRepository(instance, singletonCImpl.teachMapRepositoryProvider.get());
         return instance;
      }
   }

   /**
    * Per-activity component. It supplies the ViewModel key map and factory, makes fragment and
    * view builders bound to itself, and has one inject method per activity type. It also
    * implements LearningPathActivityInjector.
    */
   public static final class ActivityCImpl extends ActivityComponent implements LearningPathActivityInjector {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl = this;

      private ActivityCImpl(final SingletonComponentImpl singletonCImpl,
          final ActivityRetainedCImpl activityRetainedCImpl, final Activity activityParam) {
         this.singletonCImpl = singletonCImpl;
         this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
         // Each call builds the key map again and a new ViewModelCBuilder bound to the root and
         // retained components, then passes both to Hilt's internal factory.
         return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
      }

      @SuppressWarnings("unchecked")
      @Override
      public Map<Class<?>, Boolean> getViewModelKeys() {
         // Presized builder. ImmutableMap.Builder.build() throws IllegalArgumentException if two
         // puts use the same key, so each key name below must be distinct.
         ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(31);
         // Keys are the lazyClassKeyName values of small holder classes; values are the Boolean
         // each module's provide() returns.
         builder.put(AboutTheCourseKeepA.lazyClassKeyName, AboutTheCourseModule.provide());
         builder.put(BadgeLazyClassKeysA.lazyClassKeyName, BadgeProvider.provide());
         // ProvideTrueHolder.provide() also supplies the LearningPath and NotificationTime values
         // below; only keys must be unique, values may repeat.
         builder.put(BadgeViewLazyMapKey.lazyClassKeyName, ProvideTrueHolder.provide());
         builder.put(CardReaderViewModel_HiltModules_KeyModule_LazyMapKey.lazyClassKeyName, CardReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide());
         builder.put(CategoryViewAllKeepHolder.lazyClassKeyName, CategoryViewAllModule.provide());
         builder.put(ChapterListClassKeysA.lazyClassKeyName, ChapterListModule.provide());
         builder.put(ClassNameKeeperB.lazyClassKeyName, AlwaysEnabledProvider.provide());
         builder.put(EndOfChapterViewModel_HiltModules_KeyModule_LazyMapKey.lazyClassKeyName, EndOfChapterViewModel_HiltModules_KeyModule_ProvideFactory.provide());
         builder.put(ChapterListThunkString.lazyClassKeyName, ExperienceFeatureModule.provide());
         builder.put(SuggestBookClassKeyHolderA.lazyClassKeyName, SuggestBookFeatureFlag.provide());
         builder.put(HomeScreenLazyClassKeys.lazyClassKeyName, HomeScreenFeatureModule.provide());
         builder.put(InviteAFriendKeepA.lazyClassKeyName, InviteAFriendEnabledModule.provide());
         builder.put(LibraryKeepA.lazyClassKeyName, LibraryEnabledModule.provide());
         builder.put(ComponentKeyHolder.lazyClassKeyName, ManageSubscriptionFlags.provide());
         builder.put(LazyClassKeyHolderOne.lazyClassKeyName, MapboardingEnabledProvider.provide());
         builder.put(LazyClassKeyHolder.lazyClassKeyName, MapsModule.provide());
         // LearningPathViewModelKeys.lazyClassKeyName is also LearningPathViewModel's key in
         // getHiltViewModelMap; the two maps are separate, so sharing a key across them is
         // allowed.
         builder.put(LearningPathViewModelKeys.lazyClassKeyName, ProvideTrueHolder.provide());
         builder.put(ClassNameKeeperA.lazyClassKeyName, AlwaysTrueProvider.provide());
         builder.put(KeyHolder.lazyClassKeyName, NewHomeFeatureFlag.provide());
         builder.put(NotificationTimeLazyMapKey.lazyClassKeyName, ProvideTrueHolder.provide());
         builder.put(OnboardingFreemiumViewModel_HiltModules_KeyModule_LazyMapKey.lazyClassKeyName, OnboardingFreemiumViewModel_HiltModules_KeyModule_ProvideFactory.provide());
         builder.put(SavedLazyKeysA.lazyClassKeyName, SavedScreenModule.provide());
         builder.put(SearchLazyKeysA.lazyClassKeyName, SearchScreenModule.provide());
         builder.put(SelectACourseKeepHolder.lazyClassKeyName, SelectACourseFlagProvider.provide());
         builder.put(SimplifiedGoalViewModel_HiltModules_KeyModule_LazyMapKey.lazyClassKeyName, SimplifiedGoalViewModel_HiltModules_KeyModule_ProvideFactory.provide());
         builder.put(StreakKeepHolder.lazyClassKeyName, StreakFlagProvider.provide());
         builder.put(SubscriptionViewModel_HiltModules_KeyModule_LazyMapKey.lazyClassKeyName, SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide());
         builder.put(TeachLessonClassKeyHolderA.lazyClassKeyName, TeachLessonFeatureFlag.provide());
         builder.put(UpdateGoalsViewModelKeys.lazyClassKeyName, UpdateGoalsModule.provide());
         // GoalNotificationSettingsViewModelKeys is likewise reused as the key in
         // getHiltViewModelMap.
         builder.put(GoalNotificationSettingsViewModelKeys.lazyClassKeyName, GoalNotificationSettingsModule.provide());
         builder.put(ChapterListHolderAlt.lazyClassKeyName, FeatureFlagProvider.provide());
         builder.put(WinBackViewModel_HiltModules_KeyModule_LazyMapKey.lazyClassKeyName, WinBackViewModel_HiltModules_KeyModule_ProvideFactory.provide());
         // Builder and map are raw types, so the puts compile as unchecked calls under the
         // method's @SuppressWarnings.
         ImmutableMap map = builder.build();
         // LazyClassKeyMap.of turns the string-keyed map into a Map<Class<?>, Boolean>, so a
         // lookup by class is matched against these stored names.
         return LazyClassKeyMap.of(map);
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // New builder per call; the caller must set both the handle and the lifecycle before
        // build().
        return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // New builder per call, bound to this activity component and its ancestors.
        return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // New builder per call; views built from it have no fragment ancestor.
        return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
      }

      /**
       * Nothing is injected; the call returns without touching the activity.
       */
      @Override
      public void injectInviteAFriend(final InviteAFriend inviteAFriend) {

      }

      @Override
      public void injectMainActivity(final MainActivity mainActivity) {
         // Delegates to injectMainActivity2.
         injectMainActivity2(mainActivity);
      }

      @Override
      public void injectPaywallActivity(final PaywallActivity paywallActivity) {
         injectPaywallActivity2(paywallActivity);
      }

      @Override
      public void injectPaywallSelectATrialActivity(
          final PaywallSelectATrialActivity paywallSelectATrialActivity) {
         injectPaywallSelectATrialActivity2(paywallSelectATrialActivity);
      }

      @Override
      public void injectPaywallSimpleBlueActivity(
          final PaywallSimpleBlueActivity paywallSimpleBlueActivity) {
         injectPaywallSimpleBlueActivity2(paywallSimpleBlueActivity);
      }

      @Override
      public void injectBadgeActivity(final BadgeActivity badgeActivity) {

      }

      @Override
      public void injectBadgeViewActivity(final BadgeViewActivity badgeViewActivity) {

      }

      @Override
      public void injectStreakActivity(final StreakActivity streakActivity) {
         injectStreakActivity2(streakActivity);
      }

      @Override
      public void injectOnboardingFreemium(final OnboardingFreemium onboardingFreemium) {
         injectOnboardingFreemium2(onboardingFreemium);
      }

      @Override
      public void injectExperienceActivity(final ExperienceActivity experienceActivity) {
         injectExperienceActivity2(experienceActivity);
      }

      @Override
      public void injectMapsActivity(final MapsActivity mapsActivity) {
         injectMapsActivity2(mapsActivity);
      }

      @Override
      public void injectMapboarding(final Mapboarding mapboarding) {
         injectMapboarding2(mapboarding);
      }

      @Override
      public void injectKeepLearning(final KeepLearning keepLearning) {
         injectKeepLearning2(keepLearning);
      }

      @Override
      public void injectSelectACourse(final SelectACourse selectACourse) {
         injectSelectACourse2(selectACourse);
      }

      @Override
      public void injectLearningPathActivity(final LearningPathActivity learningPathActivity) {
         // Sets three fields inline instead of through a helper: the ContentNodeRepository is a
         // new one from contentNodeRepository(), while PaywallHelper and UserRepository are shared
         // singletons.
         LearningPathActivityMembersInjector.injectContentNodeRepository(learningPathActivity, singletonCImpl.contentNodeRepository());
         LearningPathActivityMembersInjector.injectPaywallManager(learningPathActivity, singletonCImpl.providesPaywallManagerProvider.get());
         LearningPathActivityMembersInjector.injectUserRepository(learningPathActivity, singletonCImpl.provideUserRepositoryProvider.get());
      }

      @Override
      public void injectSubscriptionScreenActivity(
          final SubscriptionScreenActivity subscriptionScreenActivity) {
         injectSubscriptionScreenActivity2(subscriptionScreenActivity);
      }

      @Override
      public void injectSearchScreenActivity(final SearchScreenActivity searchScreenActivity) {
         injectSearchScreenActivity2(searchScreenActivity);
      }

      @Override
      public void injectNotificationPrompt(final NotificationPrompt notificationPrompt) {
         injectNotificationPrompt2(notificationPrompt);
      }

      @Override
      public void injectEndOfChapterActivity(final EndOfChapterActivity endOfChapterActivity) {
         injectEndOfChapterActivity2(endOfChapterActivity);
      }

      @Override
      public void injectWeeklyCourseActivity(final WeeklyCourseActivity weeklyCourseActivity) {
         injectWeeklyCourseActivity2(weeklyCourseActivity);
      }

      @Override
      public void injectChapterListActivity(final ChapterListActivity chapterListActivity) {

      }

      @Override
      public void injectCreateAccountAndLoginActivity(
          final CreateAccountAndLoginActivity createAccountAndLoginActivity) {
         injectCreateAccountAndLoginActivity2(createAccountAndLoginActivity);
      }

      @Override
      public void injectAboutTheCourseActivity(
          final AboutTheCourseActivity aboutTheCourseActivity) {
         injectAboutTheCourseActivity2(aboutTheCourseActivity);
      }

      @Override
      public void injectCardReader(final CardReader cardReader) {
         injectCardReader2(cardReader);
      }

      @Override
      public void injectNewAccountWarningActivity(
          final NewAccountWarningActivity newAccountWarningActivity) {
         injectNewAccountWarningActivity2(newAccountWarningActivity);
      }

      @Override
      public void injectManageSubscriptionActivity(
          final ManageSubscriptionActivity manageSubscriptionActivity) {

      }

      @Override
      public void injectSimplifiedGoalActivity(
          final SimplifiedGoalActivity simplifiedGoalActivity) {
         injectSimplifiedGoalActivity2(simplifiedGoalActivity);
      }

      @Override
      public void injectTeachLessonActivity(final TeachLessonActivity teachLessonActivity) {
         injectTeachLessonActivity2(teachLessonActivity);
      }

      @Override
      public void injectUpdateGoalsActivity(final UpdateGoalsActivity updateGoalsActivity) {

      }

      @Override
      public void injectGoalNotificationSettings(final GoalNotificationSettings goalNotificationSettings) {
         injectGoalNotificationSettings2(goalNotificationSettings);
      }

      @Override
      public void injectFeedbackActivity(final FeedbackActivity feedbackActivity) {

      }

      @Override
      public void injectCategoryViewAllActivity(
          final CategoryViewAllActivity categoryViewAllActivity) {
         injectCategoryViewAllActivity2(categoryViewAllActivity);
      }

      @Override
      public void injectWinBackActivity(final WinBackActivity winBackActivity) {

      }

      private MainActivity injectMainActivity2(final MainActivity instance) {
         // DeeplinkLauncher comes first, so on a fresh root this line builds the UserRepository
         // graph, ContentRepository and PaywallHelper before the remaining fields are read.
         MainActivityMembersInjector.injectDeeplinkLauncher(instance, singletonCImpl.provideDeepLinkLauncherProvider.get());
         MainActivityMembersInjector.injectMixpanelAnalyticsManager(instance, singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());
         MainActivityMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         MainActivityMembersInjector.injectAbTestManager(instance, singletonCImpl.providesABTestManagerProvider.get());
         // WinBackPaywallManager is shared with the paywall activities.
         MainActivityMembersInjector.injectWinBackManager(instance, singletonCImpl.providesWinBackManagerProvider.get());
         return instance;
      }

      private PaywallActivity injectPaywallActivity2(final PaywallActivity instance) {
         // Three singletons; the analytics manager is the same one App and every other screen
         // receive.
         PaywallActivity_MembersInjector.injectMixpanelAnalyticsManager(instance, singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());
         PaywallActivity_MembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         PaywallActivity_MembersInjector.injectWinBackManager(instance, singletonCImpl.providesWinBackManagerProvider.get());
         return instance;
      }

      private PaywallSelectATrialActivity injectPaywallSelectATrialActivity2(
          final PaywallSelectATrialActivity instance) {
         PaywallSelectATrialActivityMembersInjector.injectMixpanelAnalyticsManager(instance, singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());
         PaywallSelectATrialActivityMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         PaywallSelectATrialActivityMembersInjector.injectWinBackManager(instance, singletonCImpl.providesWinBackManagerProvider.get());
         // Among the three paywall activities here, only this one also receives ABTestManager.
         PaywallSelectATrialActivityMembersInjector.injectAbTestManager(instance, singletonCImpl.providesABTestManagerProvider.get());
         return instance;
      }

      private PaywallSimpleBlueActivity injectPaywallSimpleBlueActivity2(
          final PaywallSimpleBlueActivity instance) {
         // Analytics manager and preferences only.
         PaywallSimpleBlueActivityMembersInjector.injectMixpanelAnalyticsManager(instance, singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());
         PaywallSimpleBlueActivityMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         return instance;
      }

      private StreakActivity injectStreakActivity2(final StreakActivity instance) {
         // ABTestManager and the analytics manager resolve to the same objects whichever order
         // they are requested in.
         StreakMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         StreakMembersInjector.injectAbTestManager(instance, singletonCImpl.providesABTestManagerProvider.get());
         StreakMembersInjector.injectMixpanelAnalyticsManager(instance, singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());
         return instance;
      }

      private OnboardingFreemium injectOnboardingFreemium2(final OnboardingFreemium instance) {
         // Preferences and ABTestManager.
         OnboardingFreemiumMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         OnboardingFreemiumMembersInjector.injectAbTestManager(instance, singletonCImpl.providesABTestManagerProvider.get());
         return instance;
      }

      private ExperienceActivity injectExperienceActivity2(final ExperienceActivity instance) {
         // The StreakChapterEvents set two lines below is the same instance CardReader and the
         // streak-related ViewModels receive.
         ExperienceMembersInjector.injectAbTestManager(instance, singletonCImpl.providesABTestManagerProvider.get());
         ExperienceMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         ExperienceMembersInjector.injectStreakChapterEvents(instance, singletonCImpl.streakChapterEventsProvider.get());
         return instance;
      }

      private MapsActivity injectMapsActivity2(final MapsActivity instance) {
         // Four singletons; the TeachMapRepository matches MapsFragment's.
         MapsActivityMembersInjector.injectMixpanel(instance, singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());
         MapsActivityMembersInjector.injectPaywallManager(instance, singletonCImpl.providesPaywallManagerProvider.get());
         MapsActivityMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         MapsActivityMembersInjector.injectTeachMapRepository(instance, singletonCImpl.teachMapRepositoryProvider.get());
         return instance;
      }

      private Mapboarding injectMapboarding2(final Mapboarding instance) {
         // Preferences and ABTestManager.
         MapboardingMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         MapboardingMembersInjector.injectAbTestManager(instance, singletonCImpl.providesABTestManagerProvider.get());
         return instance;
      }

      private KeepLearning injectKeepLearning2(final KeepLearning instance) {
         // Analytics manager only.
         KeepLearningMembersInjector.injectMixpanelAnalyticsManager(instance, singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());
         return instance;
      }

      private SelectACourse injectSelectACourse2(final SelectACourse instance) {
         // Preferences and analytics manager.
         SelectACourseMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         SelectACourseMembersInjector.injectMixpanelAnalyticsManager(instance, singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());
         return instance;
      }

      private SubscriptionScreenActivity injectSubscriptionScreenActivity2(
          final SubscriptionScreenActivity instance) {
         // Analytics manager only.
         SubscriptionScreenMembersInjector.injectMixpanelAnalyticsManager(instance, singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());
         return instance;
      }

      private SearchScreenActivity injectSearchScreenActivity2(final SearchScreenActivity instance) {
         // Preferences only.
         SearchScreenMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         return instance;
      }

      private NotificationPrompt injectNotificationPrompt2(final NotificationPrompt instance) {
         // Analytics manager only.
         NotificationPromptMembersInjector.injectMixpanelAnalyticsManager(instance, singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());
         return instance;
      }

      private GoalNotificationSettings injectGoalNotificationSettings2(final GoalNotificationSettings instance) {
         // A new NotificationPermissionHelper per injection, separate from the one GoalsRepository
         // holds.
         GoalNotificationSettingsMembersInjector.injectNotificationUtils(instance, singletonCImpl.notificationUtils());
         GoalNotificationSettingsMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         return instance;
      }

      private EndOfChapterActivity injectEndOfChapterActivity2(final EndOfChapterActivity instance) {
         // Preferences and PaywallHelper.
         EndOfChapterMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         EndOfChapterMembersInjector.injectPaywallManager(instance, singletonCImpl.providesPaywallManagerProvider.get());
         return instance;
      }

      private WeeklyCourseActivity injectWeeklyCourseActivity2(final WeeklyCourseActivity instance) {
         // Preferences only.
         WeeklyCourseActivity_MembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         return instance;
      }

      private CreateAccountAndLoginActivity injectCreateAccountAndLoginActivity2(
          final CreateAccountAndLoginActivity instance) {
         // UserRepository first, which builds its whole graph on a fresh root; the
         // NotificationPermissionHelper three lines below is a new one.
         CreateAccountAndLoginActivityMembersInjector.injectUserRepository(instance, singletonCImpl.provideUserRepositoryProvider.get());
         CreateAccountAndLoginActivityMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         CreateAccountAndLoginActivityMembersInjector.injectMixpanelAnalyticsManager(instance, singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());
         CreateAccountAndLoginActivityMembersInjector.injectNotificationUtils(instance, singletonCImpl.notificationUtils());
         return instance;
      }

      private AboutTheCourseActivity injectAboutTheCourseActivity2(
          final AboutTheCourseActivity instance) {
         // Filled through ActivityMembersInjector, named as it stands, with analytics,
         // PaywallHelper and preferences.
         ActivityMembersInjector.injectMixpanel(instance, singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());
         ActivityMembersInjector.injectPaywallManager(instance, singletonCImpl.providesPaywallManagerProvider.get());
         ActivityMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         return instance;
      }

      private CardReader injectCardReader2(final CardReader instance) {
         // The StreakChapterEvents set below is the same object CardReaderViewModel receives.
         CardReaderMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         CardReaderMembersInjector.injectStreakChapterEvents(instance, singletonCImpl.streakChapterEventsProvider.get());
         return instance;
      }

      private NewAccountWarningActivity injectNewAccountWarningActivity2(
          final NewAccountWarningActivity instance) {
         NewAccountWarningActivityMembersInjector.injectMixpanelAnalyticsManager(instance, singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());
         return instance;
      }

      private SimplifiedGoalActivity injectSimplifiedGoalActivity2(
          final SimplifiedGoalActivity instance) {
         // ABTestManager and PaywallHelper.
         SimplifiedGoalMembersInjector.injectAbTestManager(instance, singletonCImpl.providesABTestManagerProvider.get());
         SimplifiedGoalMembersInjector.injectPaywallManager(instance, singletonCImpl.providesPaywallManagerProvider.get());
         return instance;
      }

      private TeachLessonActivity injectTeachLessonActivity2(final TeachLessonActivity instance) {
         // MediaManager only; its first get() also builds BunnyCdnService.
         TeachLessonActivityMembersInjector.injectMediaManager(instance, singletonCImpl.providesMediaManagerProvider.get());
         return instance;
      }

      private CategoryViewAllActivity injectCategoryViewAllActivity2(
          final CategoryViewAllActivity instance) {
         // Preferences only.
         CategoryViewAllMembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
         return instance;
      }
   }

   /**
    * Component for creating ViewModels. Its providers are not wrapped in DoubleCheck, so every
    * get() builds a new ViewModel with new unscoped helpers, while root singletons stay shared. It
    * keeps the SavedStateHandle from its builder and exposes providers through
    * getHiltViewModelMap.
    */
   public static final class ViewModelCImpl extends ViewModelComponent {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Read only by StreakViewModel, case 25.
       */
      private final SavedStateHandle savedStateHandle;

      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * Adding a ViewModel touches five places: a provider field here, an id in initialize() or
       * initialize2(), a case in SwitchingProvider.get(), a key in getHiltViewModelMap and a flag
       * in ActivityCImpl.getViewModelKeys.
       */
      private Provider<AboutTheCourseViewModel> aboutTheCourseViewModelProvider;

      private Provider<BadgeViewModel> badgeViewModelProvider;

      private Provider<BadgeViewViewModel> badgeViewViewModelProvider;

      private Provider<CardReaderViewModel> cardReaderViewModelProvider;

      private Provider<CategoryViewAllViewModel> categoryViewAllViewModelProvider;

      private Provider<ChapterListViewModel> chapterListViewModelProvider;

      private Provider<CreateAccountAndLoginViewModel> createAndLoginViewModelProvider;

      private Provider<EndOfChapterViewModel> endOfChapterViewModelProvider;

      private Provider<ExperienceViewModel> experienceViewModelProvider;

      private Provider<FeedbackViewModel> feedbackViewModelProvider;

      private Provider<HomeViewModel> homeViewModelProvider;

      private Provider<InviteAFriendViewModel> inviteAFriendViewModelProvider;

      private Provider<LibraryViewModel> libraryViewModelProvider;

      private Provider<LearningPathViewModel> learningPathViewModelProvider;

      private Provider<ManageSubscriptionViewModel> manageSubscriptionViewModelProvider;

      private Provider<MapboardingViewModel> mapboardingViewModelProvider;

      private Provider<MapsViewModel> mapsViewModelProvider;

      private Provider<NewAccountWarningViewModel> newAccountWarningViewModelProvider;

      private Provider<NewHomeViewModel> newHomeViewModelProvider;

      /**
       * Field name as it stands; it holds the NotificationTimeViewModel provider, id 18.
       */
      private Provider<NotificationTimeViewModel> notificationPromptViewModelProvider;

      private Provider<OnboardingFreemiumViewModel> onboardingFreemiumViewModelProvider;


      private Provider<SavedCardViewModel> savedCardViewModelProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private Provider<SelectACourseViewModel> selectACourseViewModelProvider;

      private Provider<SimplifiedGoalViewModel> simplifiedGoalViewModelProvider;

      private Provider<StreakViewModel> streakViewModelProvider;

      private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

      private Provider<TeachLessonViewModel> teachLessonViewModelProvider;

      private Provider<UpdateGoalsViewModel> updateGoalsViewModelProvider;

      private Provider<GoalNotificationSettingsViewModel> goalNotificationSettingsViewModelProvider;

      private Provider<WeeklyCourseViewModel> weeklyCourseViewModelProvider;

      private Provider<WinBackViewModel> winBackViewModelProvider;

      /**
       * Stores the parents and the handle, then fills all provider fields; no ViewModel is built
       * until a provider's get() is called.
       */
      private ViewModelCImpl(final SingletonComponentImpl singletonCImpl,
          final ActivityRetainedCImpl activityRetainedCImpl,
          final SavedStateHandle savedStateHandleParam,
          final ViewModelLifecycle viewModelLifecycleParam) {
         this.singletonCImpl = singletonCImpl;
         this.activityRetainedCImpl = activityRetainedCImpl;
         this.savedStateHandle = savedStateHandleParam;
         initialize(savedStateHandleParam, viewModelLifecycleParam);
         initialize2(savedStateHandleParam, viewModelLifecycleParam);

      }

      private BookCategoryLogoResolver bookCategoryLogo() {
        // New resolver per call, built from the CourseRepository2 and CourseCategoryRepository2
        // singletons; ExperienceViewModel and MapsViewModel each get their own.
        return new BookCategoryLogoResolver(singletonCImpl.provideCourseRepositoryProvider.get(), singletonCImpl.provideCourseCategoryRepositoryProvider.get());
     }

      private BadgeImagePrefetcher badgeImagePrefetcher() {
        // New prefetcher per call from the Context, TeachMapRepository and scope; read only by
        // CardReaderViewModel.
        return new BadgeImagePrefetcher(singletonCImpl.applicationContext(), singletonCImpl.teachMapRepositoryProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get());
     }

      private PlaybackHelper lessonNarration() {
        // New PlaybackHelper per call wrapping the NarrationRepository singleton, so
        // CardReaderViewModel's helper and the NarrationRepository it gets directly are the same
        // repository.
        return new PlaybackHelper(singletonCImpl.applicationContext(), singletonCImpl.lessonAudioRepositoryProvider.get(), singletonCImpl.provideSharedPrefProvider.get());
     }

      private CardFeedbackController cardFeedbackController() {
        // Builds a new repository and analytics wrapper on each call and joins them in a new
        // controller; used only by CardReaderViewModel.
        return new CardFeedbackController(cardFeedbackRepository(), cardFeedbackAnalytics());
     }

      private CardFeedbackRepository cardFeedbackRepository() {
        // New per call over the ContentRepository singleton and preferences.
        return new CardFeedbackRepository(singletonCImpl.providesContentNodeRepositoryProvider.get(), singletonCImpl.provideSharedPrefProvider.get());
     }

      private FeedbackAnalytics cardFeedbackAnalytics() {
        // New per call around the shared analytics manager.
        return new FeedbackAnalytics(singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());
     }

      /**
       * CourseRepository is a different type from the CourseRepository2 singleton (id 38), and
       * this method builds a new one per call. HomeViewModel gets a new
       * CourseCategoryRepository together with this per-call CourseRepository.
       */
      private CourseRepository courseRepository() {
        // Also used by the CategoryViewAll, Library, NewHome and Search ViewModels; each receives
        // its own instance over the one database.
        return new CourseRepository(singletonCImpl.providesDatabaseProvider.get());
     }

      /**
       * CourseCategoryRepository is a different type from the CourseCategoryRepository2 singleton
       * (id 39). CategoryViewAllViewModel and HomeViewModel receive a new one from here.
       */
      private CourseCategoryRepository courseCategoryRepository() {
        return new CourseCategoryRepository(singletonCImpl.providesDatabaseProvider.get());
     }

      private NewCourseRepositoryImpl newCourseRepository() {
        // New per call over the database; CategoryViewAllViewModel, LibraryViewModel and
        // NewHomeViewModel each get their own.
        return new NewCourseRepositoryImpl(singletonCImpl.providesDatabaseProvider.get());
     }

      @SuppressWarnings("unchecked")
      private void initialize(final SavedStateHandle savedStateHandleParam,
          final ViewModelLifecycle viewModelLifecycleParam) {
         // Providers are stored bare, so two get() calls on the same field return two different
         // ViewModels.
         this.aboutTheCourseViewModelProvider = new SwitchingProvider<AboutTheCourseViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
         this.badgeViewModelProvider = new SwitchingProvider<BadgeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
         this.badgeViewViewModelProvider = new SwitchingProvider<BadgeViewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
         this.cardReaderViewModelProvider = new SwitchingProvider<CardReaderViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
         this.categoryViewAllViewModelProvider = new SwitchingProvider<CategoryViewAllViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
         this.chapterListViewModelProvider = new SwitchingProvider<ChapterListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
         this.createAndLoginViewModelProvider = new SwitchingProvider<CreateAccountAndLoginViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
         this.endOfChapterViewModelProvider = new SwitchingProvider<EndOfChapterViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
         this.experienceViewModelProvider = new SwitchingProvider<ExperienceViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
         this.feedbackViewModelProvider = new SwitchingProvider<FeedbackViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
         this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
         this.inviteAFriendViewModelProvider = new SwitchingProvider<InviteAFriendViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
         this.libraryViewModelProvider = new SwitchingProvider<LibraryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
         this.manageSubscriptionViewModelProvider = new SwitchingProvider<ManageSubscriptionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
         this.mapboardingViewModelProvider = new SwitchingProvider<MapboardingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
         this.mapsViewModelProvider = new SwitchingProvider<MapsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
         this.newAccountWarningViewModelProvider = new SwitchingProvider<NewAccountWarningViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
         this.newHomeViewModelProvider = new SwitchingProvider<NewHomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
         // Id 18, typed NotificationTimeViewModel.
         this.notificationPromptViewModelProvider = new SwitchingProvider<NotificationTimeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
         this.onboardingFreemiumViewModelProvider = new SwitchingProvider<OnboardingFreemiumViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
         // LearningPathViewModel's provider takes id 20, between onboarding (19) and saved cards
         // (21), matching case 20 below.
         this.learningPathViewModelProvider = new SwitchingProvider<LearningPathViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
         this.savedCardViewModelProvider = new SwitchingProvider<SavedCardViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
         this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
         this.selectACourseViewModelProvider = new SwitchingProvider<SelectACourseViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
         this.simplifiedGoalViewModelProvider = new SwitchingProvider<SimplifiedGoalViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      }

      @SuppressWarnings("unchecked")
      private void initialize2(final SavedStateHandle savedStateHandleParam,
          final ViewModelLifecycle viewModelLifecycleParam) {
         // Ids 25 to 31. The goal notification settings provider (31) is assigned after win-back
         // (30) though its field is declared earlier; these are plain assignments, so order has no
         // effect.
         this.streakViewModelProvider = new SwitchingProvider<StreakViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
         this.subscriptionViewModelProvider = new SwitchingProvider<SubscriptionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
         this.teachLessonViewModelProvider = new SwitchingProvider<TeachLessonViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
         this.updateGoalsViewModelProvider = new SwitchingProvider<UpdateGoalsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
         this.weeklyCourseViewModelProvider = new SwitchingProvider<WeeklyCourseViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
         this.winBackViewModelProvider = new SwitchingProvider<WinBackViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
         this.goalNotificationSettingsViewModelProvider = new SwitchingProvider<GoalNotificationSettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      }

      @SuppressWarnings("unchecked")
      @Override
      public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty on every call: no ViewModel is registered for assisted creation, so all of them
        // come from getHiltViewModelMap.
        return ImmutableMap.<Class<?>, Object>of();
      }

      @SuppressWarnings("unchecked")
      @Override
      public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Maps each ViewModel's key name to its bare SwitchingProvider. The activity's
        // getViewModelKeys marks which classes Hilt handles, and this map supplies the provider to
        // call, so a ViewModel needs matching entries in both. Duplicate keys make build() throw
        // IllegalArgumentException.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(31);
        builder.put(AboutTheCourseKeepB.lazyClassKeyName, aboutTheCourseViewModelProvider);
        builder.put(BadgeLazyClassKeysB.lazyClassKeyName, badgeViewModelProvider);
        builder.put(BadgeViewLazyMapKeyHolder.lazyClassKeyName, badgeViewViewModelProvider);
        builder.put(CardReaderViewModel_HiltModules_BindsModule_LazyMapKey.lazyClassKeyName, cardReaderViewModelProvider);
        builder.put(CategoryViewAllKeepHolderAlt.lazyClassKeyName, categoryViewAllViewModelProvider);
        builder.put(ChapterListClassKeysB.lazyClassKeyName, chapterListViewModelProvider);
        builder.put(ClassNameKeeperC.lazyClassKeyName, createAndLoginViewModelProvider);
        builder.put(EndOfChapterViewModel_HiltModules_BindsModule_LazyMapKey.lazyClassKeyName, endOfChapterViewModelProvider);
        builder.put(ChapterListLambda2Mixed.lazyClassKeyName, experienceViewModelProvider);
        builder.put(SuggestBookClassKeyHolderB.lazyClassKeyName, feedbackViewModelProvider);
        builder.put(HomeScreenLazyClassKeysAlt.lazyClassKeyName, homeViewModelProvider);
        builder.put(InviteAFriendKeepB.lazyClassKeyName, inviteAFriendViewModelProvider);
        builder.put(LibraryKeepB.lazyClassKeyName, libraryViewModelProvider);
        builder.put(ComponentKeyHolderAlt.lazyClassKeyName, manageSubscriptionViewModelProvider);
        builder.put(LazyClassKeyHolderTwo.lazyClassKeyName, mapboardingViewModelProvider);
        builder.put(LazyClassKeyRegistry.lazyClassKeyName, mapsViewModelProvider);
        // Same key name as LearningPathViewModel's entry in ActivityCImpl.getViewModelKeys.
        builder.put(LearningPathViewModelKeys.lazyClassKeyName, learningPathViewModelProvider);
        builder.put(ClassNameKeeperD.lazyClassKeyName, newAccountWarningViewModelProvider);
        builder.put(ClassKeyHolderAlt.lazyClassKeyName, newHomeViewModelProvider);
        builder.put(NotificationTimeLazyMapKeyHolder.lazyClassKeyName, notificationPromptViewModelProvider);
        builder.put(OnboardingFreemiumViewModel_HiltModules_BindsModule_LazyMapKey.lazyClassKeyName, onboardingFreemiumViewModelProvider);
        builder.put(SavedLazyKeysB.lazyClassKeyName, savedCardViewModelProvider);
        builder.put(SearchLazyKeysB.lazyClassKeyName, searchViewModelProvider);
        builder.put(SelectACourseKeepHolderAlt.lazyClassKeyName, selectACourseViewModelProvider);
        builder.put(SimplifiedGoalViewModel_HiltModules_BindsModule_LazyMapKey.lazyClassKeyName, simplifiedGoalViewModelProvider);
        builder.put(StreakKeepHolderAlt.lazyClassKeyName, streakViewModelProvider);
        builder.put(SubscriptionViewModel_HiltModules_BindsModule_LazyMapKey.lazyClassKeyName, subscriptionViewModelProvider);
        builder.put(TeachLessonClassKeyHolderB.lazyClassKeyName, teachLessonViewModelProvider);
        builder.put(UpdateGoalsViewModelKeysAlt.lazyClassKeyName, updateGoalsViewModelProvider);
        // Key name shared with the goal notification settings flag in getViewModelKeys.
        builder.put(GoalNotificationSettingsViewModelKeys.lazyClassKeyName, goalNotificationSettingsViewModelProvider);
        builder.put(BadgeSecondaryLambda.lazyClassKeyName, weeklyCourseViewModelProvider);
        builder.put(WinBackViewModel_HiltModules_BindsModule_LazyMapKey.lazyClassKeyName, winBackViewModelProvider);
        ImmutableMap map = builder.build();
        // The map is rebuilt on every call, but the providers in it are this component's fields
        // and are reused; lookups by Class<?> are matched against the stored names.
        return LazyClassKeyMap.of(map);
      }

      /**
       * Builds one ViewModel per get(), chosen by id. It is used unwrapped, so each get()
       * constructs a fresh ViewModel and fresh unscoped helpers, while everything read from
       * singletonCImpl's provider fields is the root's shared object.
       */
      public static final class SwitchingProvider<T> implements Provider<T> {
         private final SingletonComponentImpl singletonCImpl;

         private final ActivityRetainedCImpl activityRetainedCImpl;

         private final ViewModelCImpl viewModelCImpl;

         private final int id;

         public SwitchingProvider(final SingletonComponentImpl singletonCImpl,
             final ActivityRetainedCImpl activityRetainedCImpl, final ViewModelCImpl viewModelCImpl,
             final int id) {
           this.singletonCImpl = singletonCImpl;
           this.activityRetainedCImpl = activityRetainedCImpl;
           this.viewModelCImpl = viewModelCImpl;
           this.id = id;
         }

         @SuppressWarnings("unchecked")
         @Override
         public T get() {
           // Valid ids run from 0 to 31; others fall through to the default.
           switch (id) {
             case 0: // com.brisazo.lucid.ui.screens.about_the_course.AboutTheCourseViewModel
             // Eight arguments: a fresh ContentNodeRepository and seven root singletons.
             return (T) new AboutTheCourseViewModel(singletonCImpl.contentNodeRepository(), singletonCImpl.provideProgressPointRepositoryProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.providesPaywallManagerProvider.get(), singletonCImpl.provideStreakRepositoryProvider.get(), singletonCImpl.provideExperienceRepositoryProvider.get(), singletonCImpl.providesSavedBooksRepositoryProvider.get());

             case 1: // com.brisazo.lucid.ui.screens.badges.BadgeViewModel
             return (T) new BadgeViewModel(singletonCImpl.contentNodeRepository(), singletonCImpl.provideProgressPointRepositoryProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.teachMapRepositoryProvider.get());

             case 2: // com.brisazo.lucid.ui.screens.course.maps.BadgeViewViewModel
             return (T) new BadgeViewViewModel(singletonCImpl.contentNodeRepository(), singletonCImpl.provideProgressPointRepositoryProvider.get());

             case 3: // com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel
             // The longest argument list here. Per-call parts are the UserResponsesRepository,
             // PlaybackHelper, CardFeedbackController and BadgeImagePrefetcher; the rest are
             // shared singletons, including NarrationRepository, which the PlaybackHelper also
             // wraps. Arguments bind by position, so their order must match the constructor's
             // parameters.
             return (T) new CardReaderViewModel(singletonCImpl.providesMediaManagerProvider.get(), singletonCImpl.providesCardRepositoryProvider.get(), singletonCImpl.providesContentNodeRepositoryProvider.get(), singletonCImpl.provideSavedCardRepositoryProvider.get(), singletonCImpl.providesHapticFeedbackProvider.get(), singletonCImpl.provideProgressPointRepositoryProvider.get(), singletonCImpl.providesBrazeManagerProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.providesAppsflyerManagerProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.userResponsesRepository(), singletonCImpl.provideGoalsRepositoryProvider.get(), singletonCImpl.provideExperienceRepositoryProvider.get(), singletonCImpl.providesABTestManagerProvider.get(), singletonCImpl.providesPaywallManagerProvider.get(), singletonCImpl.providesSavedBooksRepositoryProvider.get(), singletonCImpl.provideAIChatRepositoryProvider.get(), singletonCImpl.streakChapterEventsProvider.get(), viewModelCImpl.lessonNarration(), viewModelCImpl.cardFeedbackController(), singletonCImpl.lessonAudioRepositoryProvider.get(), viewModelCImpl.badgeImagePrefetcher());

             case 4: // com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllViewModel
             // Gets new CourseCategoryRepository, CourseRepository, NewCourseRepositoryImpl and
             // ContentNodeRepository on each build, alongside the category use case singleton.
             return (T) new CategoryViewAllViewModel(singletonCImpl.providesCategoryRepositoryProvider.get(), singletonCImpl.providesSavedBooksRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideCategoryBooksWithProgressUseCaseProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.contentNodeRepository(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.providesPaywallManagerProvider.get(), viewModelCImpl.courseCategoryRepository(), viewModelCImpl.courseRepository(), singletonCImpl.provideProgressPointRepositoryProvider.get(), viewModelCImpl.newCourseRepository());

             case 5: // com.brisazo.lucid.ui.screens.chapter_list.ChapterListViewModel
             // Uses the ContentRepository singleton rather than a fresh ContentNodeRepository.
             return (T) new ChapterListViewModel(singletonCImpl.providesContentNodeRepositoryProvider.get(), singletonCImpl.providesSavedBooksRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideProgressPointRepositoryProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.providesABTestManagerProvider.get(), singletonCImpl.providesPaywallManagerProvider.get());

             case 6: // com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
             // CloudFunctionService and Moshi are the same instances AiChatRepository holds.
             return (T) new CreateAccountAndLoginViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.provideGoalsRepositoryProvider.get(), singletonCImpl.providesRetrofitCloudFunctionsProvider.get(), singletonCImpl.providesMoshiProvider.get());

             case 7: // com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterViewModel
             // Thirteen arguments, of which only the NotificationPermissionHelper is new. Java
             // evaluates arguments left to right, so UserRepository (third) exists before
             // BookNotificationsRepository (seventh) reads it.
             return (T) new EndOfChapterViewModel(singletonCImpl.providesContentNodeRepositoryProvider.get(), singletonCImpl.provideProgressPointRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.notificationUtils(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.providesBookNotificationsRepositoryProvider.get(), singletonCImpl.providesAppsflyerManagerProvider.get(), singletonCImpl.providesInAppReviewManagerProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.provideGoalsRepositoryProvider.get(), singletonCImpl.providesBrazeManagerProvider.get(), singletonCImpl.providesPaywallManagerProvider.get());

             case 8: // com.brisazo.lucid.ui.screens.experience.ExperienceViewModel
             // Takes a fresh resolver from bookCategoryLogo() and the application Context.
             return (T) new ExperienceViewModel(singletonCImpl.provideExperienceRepositoryProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.contentNodeRepository(), singletonCImpl.teachMapRepositoryProvider.get(), viewModelCImpl.bookCategoryLogo(), singletonCImpl.applicationContext());

             case 9: // com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackViewModel
             // Five root singletons.
             return (T) new FeedbackViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesPaywallManagerProvider.get());

             case 10: // com.brisazo.lucid.ui.screens.home.HomeViewModel
             // Fourteen arguments; the last two are per-call course repositories and the
             // ContentNodeRepository is new, the rest shared.
             return (T) new HomeViewModel(singletonCImpl.providesHeroRepositoryProvider.get(), singletonCImpl.providesSavedBooksRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideProgressPointRepositoryProvider.get(), singletonCImpl.provideCategoryBooksWithProgressUseCaseProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.contentNodeRepository(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.providesPaywallManagerProvider.get(), singletonCImpl.providesABTestManagerProvider.get(), viewModelCImpl.courseCategoryRepository(), viewModelCImpl.courseRepository());

             case 11: // com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriendViewModel
             // Analytics manager only.
             return (T) new InviteAFriendViewModel(singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());

             case 12: // com.brisazo.lucid.ui.screens.library.LibraryViewModel
             // Three per-call objects (ContentNodeRepository, NewCourseRepositoryImpl,
             // CourseRepository) and six singletons.
             return (T) new LibraryViewModel(singletonCImpl.providesSavedBooksRepositoryProvider.get(), singletonCImpl.provideProgressPointRepositoryProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.contentNodeRepository(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.providesPaywallManagerProvider.get(), viewModelCImpl.newCourseRepository(), viewModelCImpl.courseRepository());

             case 13: // com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ManageSubscriptionViewModel
             // CloudFunctionService shared with CreateAccountAndLoginViewModel.
             return (T) new ManageSubscriptionViewModel(singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesRetrofitCloudFunctionsProvider.get());

             case 14: // com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel
             // Fresh ContentNodeRepository and NotificationPermissionHelper; the rest are shared.
             return (T) new MapboardingViewModel(singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.contentNodeRepository(), singletonCImpl.provideGoalsRepositoryProvider.get(), singletonCImpl.teachMapRepositoryProvider.get(), singletonCImpl.notificationUtils(), singletonCImpl.providesABTestManagerProvider.get());

             case 15: // com.brisazo.lucid.ui.screens.course.maps.MapsViewModel
             // Ten arguments, ending with a fresh BookCategoryLogoResolver.
             return (T) new MapsViewModel(singletonCImpl.contentNodeRepository(), singletonCImpl.provideProgressPointRepositoryProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.providesPaywallManagerProvider.get(), singletonCImpl.provideStreakRepositoryProvider.get(), singletonCImpl.provideExperienceRepositoryProvider.get(), singletonCImpl.providesSavedBooksRepositoryProvider.get(), singletonCImpl.teachMapRepositoryProvider.get(), viewModelCImpl.bookCategoryLogo());

             case 16: // com.brisazo.lucid.ui.screens.create_account_and_login.NewAccountWarningViewModel
             // UserRepository and preferences.
             return (T) new NewAccountWarningViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideSharedPrefProvider.get());

             case 17: // com.brisazo.lucid.ui.screens.new_home.NewHomeViewModel
             // provideMapRepositoryProvider.get() is passed twice; the provider is memoized, so
             // both parameters receive the same MapRepository object.
             return (T) new NewHomeViewModel(singletonCImpl.provideGoalsRepositoryProvider.get(), singletonCImpl.contentNodeRepository(), singletonCImpl.providesCategoryRepositoryProvider.get(), singletonCImpl.provideProgressPointRepositoryProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.providesInAppReviewManagerProvider.get(), singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.provideStreakRepositoryProvider.get(), singletonCImpl.providesABTestManagerProvider.get(), singletonCImpl.providesBrazeManagerProvider.get(), viewModelCImpl.courseRepository(), viewModelCImpl.newCourseRepository(), singletonCImpl.provideMapRepositoryProvider.get());

             case 18: // com.brisazo.lucid.ui.screens.course.maps.NotificationTimeViewModel
             // Braze manager and preferences.
             return (T) new NotificationTimeViewModel(singletonCImpl.providesBrazeManagerProvider.get(), singletonCImpl.provideSharedPrefProvider.get());

             case 19: { // com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
               Object companion = OnboardingFreemiumViewModel.Companion;
               // Thirteen arguments, including the two singletons only this ViewModel reads:
               // OnboardingAnswersUploader and OnboardingAudioPlayer.
               return (T) new OnboardingFreemiumViewModel(singletonCImpl.applicationContext(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.providesBrazeManagerProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.provideGoalsRepositoryProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.contentNodeRepository(), singletonCImpl.providesSavedBooksRepositoryProvider.get(), singletonCImpl.provideOnboardingRepositoryProvider.get(), singletonCImpl.notificationUtils(), singletonCImpl.providesABTestManagerProvider.get(), singletonCImpl.aiOnboardingAudioPlayerProvider.get());
             }

             case 20: // com.brisazo.lucid.ui.screens.learning_paths.LearningPathViewModel
             // Fresh ContentNodeRepository and four singletons.
             return (T) new LearningPathViewModel(singletonCImpl.contentNodeRepository(), singletonCImpl.provideProgressPointRepositoryProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

             case 21: // com.brisazo.lucid.ui.screens.saved.SavedCardViewModel
             // Three singletons; SavedCardRepository2 is shared with CardReaderViewModel.
             return (T) new SavedCardViewModel(singletonCImpl.provideSavedCardRepositoryProvider.get(), singletonCImpl.providesContentNodeRepositoryProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());

             case 22: // com.brisazo.lucid.ui.screens.search.SearchViewModel
             // The only reader of SearchRepository; also gets a per-call ContentNodeRepository and
             // CourseRepository.
             return (T) new SearchViewModel(singletonCImpl.provideSearchRepositoryProvider.get(), singletonCImpl.providesSavedBooksRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideProgressPointRepositoryProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.contentNodeRepository(), viewModelCImpl.courseRepository(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesPaywallManagerProvider.get(), singletonCImpl.teachMapRepositoryProvider.get());

             case 23: // com.brisazo.lucid.ui.screens.select_a_course.SelectACourseViewModel
             // Preferences and analytics manager.
             return (T) new SelectACourseViewModel(singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());

             case 24: // com.brisazo.lucid.ui.screens.end_chapter.simplified.SimplifiedGoalViewModel
             // Eleven arguments; the NotificationPermissionHelper is the only new object.
             return (T) new SimplifiedGoalViewModel(singletonCImpl.providesContentNodeRepositoryProvider.get(), singletonCImpl.provideProgressPointRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.notificationUtils(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.provideGoalsRepositoryProvider.get(), singletonCImpl.providesBrazeManagerProvider.get(), singletonCImpl.providesABTestManagerProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.providesPaywallManagerProvider.get());

             case 25: // com.brisazo.lucid.ui.screens.streaks.StreakViewModel
             // The only ViewModel here that receives a SavedStateHandle, taken from this
             // component, so it reads the handle its builder was given.
             return (T) new StreakViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideStreakRepositoryProvider.get(), singletonCImpl.provideGoalsRepositoryProvider.get(), singletonCImpl.streakChapterEventsProvider.get());

             case 26: // com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
             // Twelve arguments, including PurchaseHelper and ProductsRepository; a fresh
             // ContentNodeRepository and NotificationPermissionHelper are made per build.
             return (T) new SubscriptionViewModel(singletonCImpl.providesBrazeManagerProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.notificationUtils(), singletonCImpl.providesAppsflyerManagerProvider.get(), singletonCImpl.providesPurchaseHelperProvider.get(), singletonCImpl.providesABTestManagerProvider.get(), singletonCImpl.contentNodeRepository(), singletonCImpl.productsRepositoryProvider.get(), singletonCImpl.provideGoalsRepositoryProvider.get(), singletonCImpl.providesSavedBooksRepositoryProvider.get());

             case 27: // com.brisazo.lucid.ui.screens.teach_lesson.TeachLessonViewModel
             // Fourteen arguments; the UserResponsesRepository and ContentNodeRepository are new,
             // while MediaManager and StreakChapterEvents are shared with the activities that take
             // them.
             return (T) new TeachLessonViewModel(singletonCImpl.teachMapRepositoryProvider.get(), singletonCImpl.contentNodeRepository(), singletonCImpl.provideProgressPointRepositoryProvider.get(), singletonCImpl.userResponsesRepository(), singletonCImpl.provideExperienceRepositoryProvider.get(), singletonCImpl.provideGoalsRepositoryProvider.get(), singletonCImpl.provideStreakRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.providesHapticFeedbackProvider.get(), singletonCImpl.providesMediaManagerProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.streakChapterEventsProvider.get());

             case 28: // com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsViewModel
             // Goals repository and analytics manager.
             return (T) new UpdateGoalsViewModel(singletonCImpl.provideGoalsRepositoryProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());

             case 29: // com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseViewModel
             // Eleven arguments; fresh ContentNodeRepository and NotificationPermissionHelper.
             return (T) new WeeklyCourseViewModel(singletonCImpl.contentNodeRepository(), singletonCImpl.providesSavedBooksRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideProgressPointRepositoryProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get(), singletonCImpl.providesBookNotificationsRepositoryProvider.get(), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.notificationUtils(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.providesABTestManagerProvider.get(), singletonCImpl.providesPaywallManagerProvider.get());

             case 30: // com.brisazo.lucid.ui.screens.winback.WinBackViewModel
             // PurchaseHelper shared with SubscriptionViewModel.
             return (T) new WinBackViewModel(singletonCImpl.providesPurchaseHelperProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());

             case 31: // com.brisazo.lucid.ui.screens.goal_notification_settings.GoalNotificationSettingsViewModel
             // Goals repository and analytics manager.
             return (T) new GoalNotificationSettingsViewModel(singletonCImpl.provideGoalsRepositoryProvider.get(), singletonCImpl.providesMixPanelAnalyticsManagerProvider.get());

             // Any id outside 0 to 31, such as 32, throws AssertionError(32).
             default: throw new AssertionError(id);
           }
         }
      }
   }
}
