/*
 * Exposes one static check that returns true and cannot be instantiated.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

public final class FeatureFlagProvider {
    private FeatureFlagProvider() {
    }

    public static boolean provide() {
        return true;
    }
}
