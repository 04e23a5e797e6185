/*
 * Injection entry point that WeeklyBaseActivity.inject casts its generated component to.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

public interface UserResponsesApi {
    void injectWeeklyCourseActivity(WeeklyCourseActivity weeklyCourseActivity);
}
