/*
 * Injection method that SelectACourseHiltActivity.inject calls on its cast component.
 */
package com.brisazo.lucid.ui.screens.select_a_course;

public interface SelectACourseInjector {
    void injectSelectACourse(SelectACourse feature);
}
