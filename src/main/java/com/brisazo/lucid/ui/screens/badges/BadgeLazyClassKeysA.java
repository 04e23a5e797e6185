package com.brisazo.lucid.ui.screens.badges;

public final class BadgeLazyClassKeysA {
    /**
     * Holds the same name as BadgeLazyClassKeysB; change both together or they disagree.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.badges.BadgeViewModel";

    // Keeps the class named by lazyClassKeyName.
    static BadgeViewModel keepFieldType;
}
