/*
 * Component contract whose one method injects a TeachLessonActivity.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

public interface TeachLessonComponent {
    void injectTeachLessonActivity(TeachLessonActivity unsafe);
}
