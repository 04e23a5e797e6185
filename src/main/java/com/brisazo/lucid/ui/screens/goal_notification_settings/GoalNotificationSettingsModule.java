/*
 * A class that cannot be instantiated, holding provide, which returns true on every call.
 */
package com.brisazo.lucid.ui.screens.goal_notification_settings;

public final class GoalNotificationSettingsModule {
    private GoalNotificationSettingsModule() {
    }

    public static boolean provide() {
        return true;
    }
}
