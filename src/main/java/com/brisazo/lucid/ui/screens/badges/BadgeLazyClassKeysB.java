package com.brisazo.lucid.ui.screens.badges;

public final class BadgeLazyClassKeysB {
    /**
     * Holds the same name as BadgeLazyClassKeysA; change both together or they disagree.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.badges.BadgeViewModel";

    // Keeps the class named by lazyClassKeyName.
    static BadgeViewModel keepFieldType;
}
