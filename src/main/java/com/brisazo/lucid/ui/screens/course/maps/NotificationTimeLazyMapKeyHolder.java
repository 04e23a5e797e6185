package com.brisazo.lucid.ui.screens.course.maps;

// Keeps the view model class and the name under which it is looked up.
public final class NotificationTimeLazyMapKeyHolder {
    /**
     * Not assigned here, so the static field holds null.
     */
    static NotificationTimeViewModel keepFieldType;
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.course.maps.NotificationTimeViewModel";
}
