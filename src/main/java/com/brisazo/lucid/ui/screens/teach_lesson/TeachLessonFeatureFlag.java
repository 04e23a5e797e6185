/*
 * Non-instantiable holder whose provide() always returns true.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

public final class TeachLessonFeatureFlag {

    private TeachLessonFeatureFlag() {
    }

    public static boolean provide() {
        return true;
    }
}
