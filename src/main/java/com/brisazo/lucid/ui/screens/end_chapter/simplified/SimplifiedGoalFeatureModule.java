package com.brisazo.lucid.ui.screens.end_chapter.simplified;

public final class SimplifiedGoalFeatureModule {
    private SimplifiedGoalFeatureModule() {}

    /**
     * Returns a constant true; no condition is checked.
     */
    public static boolean provide() {
        return true;
    }
}
