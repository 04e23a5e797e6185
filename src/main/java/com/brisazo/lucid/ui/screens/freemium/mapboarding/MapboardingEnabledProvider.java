/*
 * Non-instantiable holder whose provide method returns true on every call.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding;

public final class MapboardingEnabledProvider {
    private MapboardingEnabledProvider() {}

    public static boolean provide() { return true; }
}
