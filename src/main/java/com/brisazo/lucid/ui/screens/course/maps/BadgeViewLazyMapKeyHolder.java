package com.brisazo.lucid.ui.screens.course.maps;

// Keeps the view model class and the name under which it is looked up.
public final class BadgeViewLazyMapKeyHolder {
    /**
     * Left unassigned, so the static field holds null.
     */
    static BadgeViewViewModel keepFieldType;
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.course.maps.BadgeViewViewModel";
}
