/*
 * Non-instantiable holder; static provide() always returns true.
 */
package com.brisazo.lucid.ui.screens.experience;

public final class ExperienceFeatureModule {
    private ExperienceFeatureModule() {}

    public static boolean provide() {
        return true;
    }
}
