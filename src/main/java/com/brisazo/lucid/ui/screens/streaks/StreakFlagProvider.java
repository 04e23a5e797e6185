/*
 * Static-only holder whose provide method always returns true.
 */
package com.brisazo.lucid.ui.screens.streaks;

public final class StreakFlagProvider {
    private StreakFlagProvider() {}

    public static boolean provide() {
        return true;
    }
}
