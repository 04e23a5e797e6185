package com.brisazo.lucid.ui.screens.home;

// Keeps the view model's class name, used as a key for lazy lookup.
public final class HomeScreenLazyClassKeysAlt {
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.home.HomeViewModel";
    /**
     * This field only references the HomeViewModel type and is never assigned here.
     */
    static HomeViewModel keepFieldType;
}
