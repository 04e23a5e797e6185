/*
 * Offers a static provide that always returns true; the private constructor prevents instances.
 */
package com.brisazo.lucid.ui.screens.home;

public final class HomeScreenFeatureModule {

    private HomeScreenFeatureModule() {
    }

    public static boolean provide() {
        return true;
    }
}
