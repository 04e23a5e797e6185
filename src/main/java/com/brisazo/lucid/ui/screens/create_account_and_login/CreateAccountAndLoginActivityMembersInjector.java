package com.brisazo.lucid.ui.screens.create_account_and_login;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.repositories.UserRepository;
import com.brisazo.lucid.util.NotificationPermissionHelper;
import com.brisazo.lucid.util.SharedPref;

/**
 * Copies each provider's current value into the activity's fields. The fields must stay reachable
 * from this package for the static setters to assign them.
 */
public final class CreateAccountAndLoginActivityMembersInjector implements yi.a_2<CreateAccountAndLoginActivity> {
    private final kj.c_2<UserRepository> userRepositoryProvider;

    private final kj.c_2<SharedPref> sharedPrefProvider;

    private final kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

    private final kj.c_2<NotificationPermissionHelper> notificationUtilsProvider;

    public CreateAccountAndLoginActivityMembersInjector(
        kj.c_2<UserRepository> userRepositoryProvider,
        kj.c_2<SharedPref> sharedPrefProvider,
        kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
        kj.c_2<NotificationPermissionHelper> notificationUtilsProvider) {
      this.userRepositoryProvider = userRepositoryProvider;
      this.sharedPrefProvider = sharedPrefProvider;
      this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
      this.notificationUtilsProvider = notificationUtilsProvider;
    }

    public static yi.a_2<CreateAccountAndLoginActivity> create(
        kj.c_2<UserRepository> userRepositoryProvider,
        kj.c_2<SharedPref> sharedPrefProvider,
        kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
        kj.c_2<NotificationPermissionHelper> notificationUtilsProvider) {
      return new CreateAccountAndLoginActivityMembersInjector(userRepositoryProvider, sharedPrefProvider, mixpanelAnalyticsManagerProvider, notificationUtilsProvider);
    }

    /**
     * Overload for ok.a_2 providers. Each one goes through kj.d_2.a to get the kj.c_2 the
     * constructor needs, then behaves like the other factory.
     */
    public static yi.a_2<CreateAccountAndLoginActivity> create(
        ok.a_2<UserRepository> userRepositoryProvider,
        ok.a_2<SharedPref> sharedPrefProvider,
        ok.a_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
        ok.a_2<NotificationPermissionHelper> notificationUtilsProvider) {
      return new CreateAccountAndLoginActivityMembersInjector(kj.d_2.a(userRepositoryProvider), kj.d_2.a(sharedPrefProvider), kj.d_2.a(mixpanelAnalyticsManagerProvider), kj.d_2.a(notificationUtilsProvider));
    }

    @Override
    public void injectMembers(CreateAccountAndLoginActivity instance) {
      injectUserRepository(instance, userRepositoryProvider.get());
      injectSharedPref(instance, sharedPrefProvider.get());
      injectMixpanelAnalyticsManager(instance, mixpanelAnalyticsManagerProvider.get());
      injectNotificationUtils(instance, notificationUtilsProvider.get());
    }

    /**
     * Public static setters can be called directly with any instance and value, bypassing the
     * providers.
     */
    public static void injectUserRepository(CreateAccountAndLoginActivity instance,
        UserRepository userRepository) {
      instance.userRepository = userRepository;
    }

    public static void injectSharedPref(CreateAccountAndLoginActivity instance,
        SharedPref sharedPref) {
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
