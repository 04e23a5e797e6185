/*
 * Fills the notificationUtils and sharedPref fields of a GoalNotificationSettings instance from
 * two providers. Either create factory builds the injector, and the javax.inject variant first
 * wraps its providers as Dagger providers. injectMembers then takes one value from each provider
 * and hands it to a static setter that writes the field directly.
 */
package com.brisazo.lucid.ui.screens.goal_notification_settings;

import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.NotificationPermissionHelper;

public final class GoalNotificationSettingsMembersInjector implements dagger.MembersInjector<GoalNotificationSettings> {
    private final dagger.internal.Provider<NotificationPermissionHelper> notificationUtilsProvider;
    private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;

    public GoalNotificationSettingsMembersInjector(dagger.internal.Provider<NotificationPermissionHelper> notificationUtilsProvider,
            dagger.internal.Provider<ImprintPreferences> sharedPrefProvider) {
        this.notificationUtilsProvider = notificationUtilsProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static dagger.MembersInjector<GoalNotificationSettings> create(
            dagger.internal.Provider<NotificationPermissionHelper> notificationUtilsProvider,
            dagger.internal.Provider<ImprintPreferences> sharedPrefProvider) {
        return new GoalNotificationSettingsMembersInjector(notificationUtilsProvider, sharedPrefProvider);
    }

    public static dagger.MembersInjector<GoalNotificationSettings> create(
            javax.inject.Provider<NotificationPermissionHelper> notificationUtilsProvider,
            javax.inject.Provider<ImprintPreferences> sharedPrefProvider) {
        // Adapting the javax providers lets both create overloads end in the same constructor, so
        // injectMembers only ever deals with Dagger providers.
        return new GoalNotificationSettingsMembersInjector(dagger.internal.Providers.asDaggerProvider(notificationUtilsProvider),
                dagger.internal.Providers.asDaggerProvider(sharedPrefProvider));
    }

    @Override
    public void injectMembers(GoalNotificationSettings instance) {
        // Providers are asked for values only here, at injection time, not when the injector is
        // built. The two assignments do not depend on each other.
        injectNotificationUtils(instance, notificationUtilsProvider.get());
        injectSharedPref(instance, sharedPrefProvider.get());
    }

    /**
     * Static, so a field can be set without an injector instance. The direct write means the
     * target field cannot be private.
     */
    public static void injectNotificationUtils(GoalNotificationSettings instance, NotificationPermissionHelper notificationUtils) {
        instance.notificationUtils = notificationUtils;
    }

    public static void injectSharedPref(GoalNotificationSettings instance, ImprintPreferences sharedPref) {
        instance.sharedPref = sharedPref;
    }
}
