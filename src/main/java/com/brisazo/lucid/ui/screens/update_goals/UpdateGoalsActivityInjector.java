/*
 * Entry point the component is cast to when injecting UpdateGoalsActivity.
 */
package com.brisazo.lucid.ui.screens.update_goals;

public interface UpdateGoalsActivityInjector {
    void injectUpdateGoalsActivity(UpdateGoalsActivity updateGoalsActivity);
}
