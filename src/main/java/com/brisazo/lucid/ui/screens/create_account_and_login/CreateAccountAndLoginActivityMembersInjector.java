/*
 * Fills four dependency fields of a CreateAccountAndLoginActivity from providers held since
 * construction. injectMembers asks each provider for a value and hands it to a static setter,
 * which writes the activity's field directly. The setters are public, so they can also be called
 * alone with a ready value. Two create factories accept either Dagger or javax.inject providers
 * and yield the same injector.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.repositories.UserRepository;
import com.brisazo.lucid.util.NotificationPermissionHelper;
import com.brisazo.lucid.util.ImprintPreferences;

public final class CreateAccountAndLoginActivityMembersInjector implements MembersInjector<CreateAccountAndLoginActivity> {
    /**
     * Supplies the UserRepository, and get is called on each injection, so whether activities
     * share one instance depends on the provider's scope.
     */
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Supplies the ImprintPreferences written into the activity's sharedPref field.
     */
    private final Provider<ImprintPreferences> sharedPrefProvider;

    /**
     * Supplies the analytics manager set into mixpanelAnalyticsManager.
     */
    private final Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

    /**
     * Supplies the NotificationPermissionHelper for the notificationUtils field.
     */
    private final Provider<NotificationPermissionHelper> notificationUtilsProvider;

    public CreateAccountAndLoginActivityMembersInjector(
        Provider<UserRepository> userRepositoryProvider,
        Provider<ImprintPreferences> sharedPrefProvider,
        Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
        Provider<NotificationPermissionHelper> notificationUtilsProvider) {
      this.userRepositoryProvider = userRepositoryProvider;
      this.sharedPrefProvider = sharedPrefProvider;
      this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
      this.notificationUtilsProvider = notificationUtilsProvider;
    }

    /**
     * Factory for providers already of Dagger's internal Provider type, which it stores unchanged.
     */
    public static MembersInjector<CreateAccountAndLoginActivity> create(
        Provider<UserRepository> userRepositoryProvider,
        Provider<ImprintPreferences> sharedPrefProvider,
        Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
        Provider<NotificationPermissionHelper> notificationUtilsProvider) {
      return new CreateAccountAndLoginActivityMembersInjector(userRepositoryProvider, sharedPrefProvider, mixpanelAnalyticsManagerProvider, notificationUtilsProvider);
    }

    /**
     * Overload for javax.inject.Provider providers. Each one goes through Providers.asDaggerProvider to get the Provider the
     * constructor needs, then behaves like the other factory.
     */
    public static MembersInjector<CreateAccountAndLoginActivity> create(
        javax.inject.Provider<UserRepository> userRepositoryProvider,
        javax.inject.Provider<ImprintPreferences> sharedPrefProvider,
        javax.inject.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
        javax.inject.Provider<NotificationPermissionHelper> notificationUtilsProvider) {
      return new CreateAccountAndLoginActivityMembersInjector(Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(sharedPrefProvider), Providers.asDaggerProvider(mixpanelAnalyticsManagerProvider), Providers.asDaggerProvider(notificationUtilsProvider));
    }

    @Override
    public void injectMembers(CreateAccountAndLoginActivity instance) {
      // Order is user repository, preferences, analytics, notification helper; if a provider
      // throws, fields set before it stay set and later ones stay unassigned.
      injectUserRepository(instance, userRepositoryProvider.get());
      injectSharedPref(instance, sharedPrefProvider.get());
      injectMixpanelAnalyticsManager(instance, mixpanelAnalyticsManagerProvider.get());
      injectNotificationUtils(instance, notificationUtilsProvider.get());
    }

    /**
     * Plain field assignment, so calling it again replaces the earlier value.
     */
    public static void injectUserRepository(CreateAccountAndLoginActivity instance,
        UserRepository userRepository) {
      instance.userRepository = userRepository;
    }

    public static void injectSharedPref(CreateAccountAndLoginActivity instance,
        ImprintPreferences sharedPref) {
      instance.sharedPref = sharedPref;
    }

    public static void injectMixpanelAnalyticsManager(CreateAccountAndLoginActivity instance,
        MixpanelAnalyticsManager mixpanelAnalyticsManager) {
      instance.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }

    public static void injectNotificationUtils(CreateAccountAndLoginActivity instance,
        NotificationPermissionHelper notificationUtils) {
      instance.notificationUtils = notificationUtils;
    }
}
