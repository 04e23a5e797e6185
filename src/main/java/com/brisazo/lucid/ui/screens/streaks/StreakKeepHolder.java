package com.brisazo.lucid.ui.screens.streaks;

public final class StreakKeepHolder {
    // Keeps the keyed class referenced; the key string names it for lookup.
    static StreakViewModel keepFieldType;

    /**
     * This is the same key as in StreakKeepHolderAlt; change both together.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.streaks.StreakViewModel";
}
