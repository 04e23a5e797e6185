/*
 * Non-instantiable holder whose only method, provide, always returns true.
 */
package com.brisazo.lucid.ui.screens.about_the_course;

public final class AboutTheCourseModule {
    private AboutTheCourseModule() {
    }

    public static boolean provide() {
        return true;
    }
}
