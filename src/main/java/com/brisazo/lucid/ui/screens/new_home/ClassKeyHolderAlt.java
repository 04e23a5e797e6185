package com.brisazo.lucid.ui.screens.new_home;

// Holds the view model class name used as a lazy map key.
public final class ClassKeyHolderAlt {

    /**
     * Holds the same literal as KeyHolder.lazyClassKeyName. It is not final, so it can be
     * reassigned.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.new_home.NewHomeViewModel";

    static NewHomeViewModel keepFieldType;
}
