package com.brisazo.lucid.ui.screens.new_home;

// Holds the view model class name used as a lazy map key.
public final class KeyHolder {

    /**
     * Not final, so a reassignment anywhere changes the key seen by every later read.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.new_home.NewHomeViewModel";

    static NewHomeViewModel keepFieldType;
}
