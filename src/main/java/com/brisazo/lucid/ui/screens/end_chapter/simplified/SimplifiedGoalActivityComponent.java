/*
 * Contract the generated component fulfils to inject a SimplifiedGoalActivity's members.
 */
package com.brisazo.lucid.ui.screens.end_chapter.simplified;

public interface SimplifiedGoalActivityComponent {
    void injectSimplifiedGoalActivity(SimplifiedGoalActivity simplifiedGoalActivity);
}
