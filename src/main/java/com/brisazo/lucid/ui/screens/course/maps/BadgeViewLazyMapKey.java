package com.brisazo.lucid.ui.screens.course.maps;

// Keeps the view model class and the name under which it is looked up.
public final class BadgeViewLazyMapKey {
    static BadgeViewViewModel keepFieldType;
    /**
     * A plain string, so it does not follow renames or moves of the class.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.course.maps.BadgeViewViewModel";
}
