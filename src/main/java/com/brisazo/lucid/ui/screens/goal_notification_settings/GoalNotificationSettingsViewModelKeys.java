package com.brisazo.lucid.ui.screens.goal_notification_settings;

// Keeps the view model class and the name under which it is looked up.
public final class GoalNotificationSettingsViewModelKeys {
    static GoalNotificationSettingsViewModel keepFieldType;
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.goal_notification_settings.GoalNotificationSettingsViewModel";
}
