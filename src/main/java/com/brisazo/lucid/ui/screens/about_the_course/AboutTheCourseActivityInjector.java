/*
 * Declares the single hook through which an AboutTheCourseActivity receives its injected members.
 */
package com.brisazo.lucid.ui.screens.about_the_course;

public interface AboutTheCourseActivityInjector {
    void injectAboutTheCourseActivity(AboutTheCourseActivity activity);
}
