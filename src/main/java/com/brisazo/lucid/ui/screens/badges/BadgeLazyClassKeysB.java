package com.brisazo.lucid.ui.screens.badges;

public final class BadgeLazyClassKeysB {
    /**
     * Holds the same name as BadgeLazyClassKeysA; change both together or they disagree.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.badges.a0";

    // Keeps the class named by lazyClassKeyName.
    static a0_2 keepFieldType;
}
