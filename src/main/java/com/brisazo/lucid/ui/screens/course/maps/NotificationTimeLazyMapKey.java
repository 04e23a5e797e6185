package com.brisazo.lucid.ui.screens.course.maps;

// Keeps the view model class and the name under which it is looked up.
public final class NotificationTimeLazyMapKey {
    static NotificationTimeViewModel keepFieldType;
    /**
     * A plain string, so renaming or moving the class leaves it unchanged.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.course.maps.NotificationTimeViewModel";
}
