/*
 * Static-only holder whose provide method always returns true.
 */
package com.brisazo.lucid.ui.screens.select_a_course;

public final class SelectACourseFlagProvider {
    private SelectACourseFlagProvider() {}

    public static boolean provide() {
        return true;
    }
}
