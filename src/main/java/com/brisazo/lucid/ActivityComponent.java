/*
 * Declares the activity-level dependency graph as an abstract class: it takes on every screen's
 * injector interface plus Hilt's activity entry points, so one component object can fill the
 * injected members of each listed activity, supply the view-model factory, and open builders for
 * the fragment and view scopes beneath it. A parent scope creates an instance through the nested
 * builder, passing the Activity and then calling build(). The class holds no fields, and every
 * method is abstract, so a concrete subclass supplies all bodies.
 */
package com.brisazo.lucid;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import android.app.Activity;

import com.brisazo.lucid.ui.screens.about_the_course.AboutTheCourseActivity;
import com.brisazo.lucid.ui.screens.badges.BadgeActivity;
import com.brisazo.lucid.ui.screens.badges.BadgeActivityInjector;
import com.brisazo.lucid.ui.screens.card_reader.CardReader;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderInjector;
import com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllActivity;
import com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllInjector;
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListActivity;
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListActivityInjector;
import com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseActivity;
import com.brisazo.lucid.ui.screens.chapter_list.UserResponsesApi;
import com.brisazo.lucid.ui.screens.course.maps.BadgeViewActivity;
import com.brisazo.lucid.ui.screens.course.maps.BadgeViewActivityInjector;
import com.brisazo.lucid.ui.screens.course.maps.MapsActivity;
import com.brisazo.lucid.ui.screens.course.maps.MapsActivityComponent;
import com.brisazo.lucid.ui.screens.course.maps.NotificationPrompt;
import com.brisazo.lucid.ui.screens.course.maps.NotificationPromptInjector;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginInjector;
import com.brisazo.lucid.ui.screens.create_account_and_login.NewAccountWarningActivity;
import com.brisazo.lucid.ui.screens.create_account_and_login.NewAccountWarningInjector;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ManageSubscriptionActivity;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ManageSubscriptionInjector;
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterActivity;
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterActivityInjector;
import com.brisazo.lucid.ui.screens.end_chapter.simplified.SimplifiedGoalActivity;
import com.brisazo.lucid.ui.screens.end_chapter.simplified.SimplifiedGoalActivityComponent;
import com.brisazo.lucid.ui.screens.experience.ExperienceActivity;
import com.brisazo.lucid.ui.screens.experience.ExperienceActivityComponent;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.KeepLearning;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.KeepLearningComponent;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.Mapboarding;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingComponent;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemium;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumComponent;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity_GeneratedInjector;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialActivityInjector;
import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.PaywallSimpleBlueActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.PaywallSimpleBlueComponent;
import com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriend;
import com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriendInjector;
import com.brisazo.lucid.ui.screens.search.SearchScreenActivity;
import com.brisazo.lucid.ui.screens.search.SearchScreenInjector;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourse;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseInjector;
import com.brisazo.lucid.ui.screens.streaks.StreakActivity;
import com.brisazo.lucid.ui.screens.streaks.StreakInjector;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenInjector;
import com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackActivity;
import com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackActivityInjector;
import com.brisazo.lucid.ui.screens.teach_lesson.TeachLessonActivity;
import com.brisazo.lucid.ui.screens.teach_lesson.TeachLessonComponent;
import com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsActivity;
import com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsActivityInjector;
import com.brisazo.lucid.ui.screens.winback.WinBackActivity;
import com.brisazo.lucid.ui.screens.winback.WinBackActivityInjector;

/**
 * Each injector interface listed here contributes its inject method, and the redeclarations below
 * only repeat those methods as abstract. Implementing Hilt's own ActivityComponent is what places
 * this class in the activity scope, between ActivityRetainedComponent above it and
 * FragmentComponent below it.
 */
public abstract class ActivityComponent implements MainActivityInjector, com.brisazo.lucid.ui.screens.about_the_course.AboutTheCourseActivityInjector, BadgeActivityInjector, CardReaderInjector, CategoryViewAllInjector, ChapterListActivityInjector, UserResponsesApi, BadgeViewActivityInjector, MapsActivityComponent, NotificationPromptInjector, CreateAccountAndLoginInjector, NewAccountWarningInjector, ManageSubscriptionInjector, EndOfChapterActivityInjector, SimplifiedGoalActivityComponent, ExperienceActivityComponent, KeepLearningComponent, MapboardingComponent, OnboardingFreemiumComponent, PaywallActivity_GeneratedInjector, PaywallSelectATrialActivityInjector, PaywallSimpleBlueComponent, InviteAFriendInjector, SearchScreenInjector, SelectACourseInjector, StreakInjector, SubscriptionScreenInjector, FeedbackActivityInjector, TeachLessonComponent, UpdateGoalsActivityInjector, WinBackActivityInjector, com.brisazo.lucid.ui.screens.goal_notification_settings.GoalNotificationSettingsInjector, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
   /**
    * Required by FragmentComponentManager.FragmentComponentBuilderEntryPoint, this returns Hilt's
    * FragmentComponentBuilder. FragmentComponent's nested builder extends that type, so fragments
    * inside these activities get their child component through this method.
    */
   @Override
   public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

   /**
    * FragmentComponent declares this with the same type, DefaultViewModelFactories.InternalFactoryFactory,
    * so both levels expose the
    * same factory.
    */
   @Override
   public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

   @Override
   public abstract void injectAboutTheCourseActivity(AboutTheCourseActivity activity);

   @Override
   public abstract void injectBadgeActivity(BadgeActivity activity);

   @Override
   public abstract void injectBadgeViewActivity(BadgeViewActivity activity);

   @Override
   public abstract void injectCardReader(CardReader activity);

   @Override
   public abstract void injectCategoryViewAllActivity(CategoryViewAllActivity activity);

   @Override
   public abstract void injectChapterListActivity(ChapterListActivity activity);

   @Override
   public abstract void injectCreateAccountAndLoginActivity(CreateAccountAndLoginActivity activity);

   @Override
   public abstract void injectEndOfChapterActivity(EndOfChapterActivity activity);

   @Override
   public abstract void injectExperienceActivity(ExperienceActivity activity);

   @Override
   public abstract void injectFeedbackActivity(FeedbackActivity activity);

   @Override
   public abstract void injectInviteAFriend(InviteAFriend activity);

   @Override
   public abstract void injectKeepLearning(KeepLearning activity);

   /**
    * MainActivity and MainActivityInjector appear without imports, so both resolve from this
    * class's own package.
    */
   @Override
   public abstract void injectMainActivity(MainActivity activity);

   @Override
   public abstract void injectManageSubscriptionActivity(ManageSubscriptionActivity activity);

   @Override
   public abstract void injectMapboarding(Mapboarding activity);

   @Override
   public abstract void injectMapsActivity(MapsActivity activity);

   @Override
   public abstract void injectNewAccountWarningActivity(NewAccountWarningActivity activity);

   @Override
   public abstract void injectNotificationPrompt(NotificationPrompt activity);

   @Override
   public abstract void injectOnboardingFreemium(OnboardingFreemium activity);

   @Override
   public abstract void injectPaywallActivity(PaywallActivity activity);

   @Override
   public abstract void injectPaywallSelectATrialActivity(PaywallSelectATrialActivity activity);

   @Override
   public abstract void injectPaywallSimpleBlueActivity(PaywallSimpleBlueActivity activity);

   @Override
   public abstract void injectSearchScreenActivity(SearchScreenActivity activity);

   @Override
   public abstract void injectSelectACourse(SelectACourse activity);

   @Override
   public abstract void injectSimplifiedGoalActivity(SimplifiedGoalActivity activity);

   @Override
   public abstract void injectStreakActivity(StreakActivity activity);

   @Override
   public abstract void injectSubscriptionScreenActivity(SubscriptionScreenActivity activity);

   @Override
   public abstract void injectTeachLessonActivity(TeachLessonActivity activity);

   @Override
   public abstract void injectUpdateGoalsActivity(UpdateGoalsActivity activity);

   @Override
   public abstract void injectWeeklyCourseActivity(WeeklyCourseActivity activity);

   /**
    * A new screen is added as one more abstract inject method that takes its concrete activity
    * type. The order of methods in this class has no effect on behaviour.
    */
   @Override
   public abstract void injectWinBackActivity(WinBackActivity activity);

   public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();

   /**
    * activity(Activity) returns the builder type so the call can be chained before build().
    * build() returns Hilt's ActivityComponent, which ActivityComponent itself implements.
    */
   public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      @Override
      dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);

      /**
       * Because the declared return type is Hilt's ActivityComponent interface, the value a caller
       * gets from build() does not statically expose the inject methods declared above.
       */
      @Override
      dagger.hilt.android.components.ActivityComponent build();
   }
}
