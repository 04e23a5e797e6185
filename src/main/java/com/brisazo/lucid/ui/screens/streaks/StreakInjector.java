/*
 * Injection method that StreakHiltActivity.inject calls on its cast component.
 */
package com.brisazo.lucid.ui.screens.streaks;

public interface StreakInjector {
    void injectStreakActivity(StreakActivity feature);
}
