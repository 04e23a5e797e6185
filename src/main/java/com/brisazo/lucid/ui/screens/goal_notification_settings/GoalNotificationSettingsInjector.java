/*
 * GoalNotificationSettingsBaseActivity.inject casts its generated component to this type to inject
 * the activity.
 */
package com.brisazo.lucid.ui.screens.goal_notification_settings;

public interface GoalNotificationSettingsInjector {
    void injectGoalNotificationSettings(GoalNotificationSettings goalNotificationSettings);
}
