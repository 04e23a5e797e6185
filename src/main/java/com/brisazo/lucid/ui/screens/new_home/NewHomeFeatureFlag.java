/*
 * Constant switch: provide always returns true, and the class cannot be instantiated.
 */
package com.brisazo.lucid.ui.screens.new_home;

public final class NewHomeFeatureFlag {

    private NewHomeFeatureFlag() {
    }

    public static boolean provide() {
        return true;
    }
}
