/*
 * Holds TeachLessonViewModel's qualified name as a string and a null field of that type.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

public final class TeachLessonClassKeyHolderA {
    static TeachLessonViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.teach_lesson.TeachLessonViewModel";
}
