/*
 * Declares the single call that injects dependencies into a BadgeActivity instance.
 */
package com.brisazo.lucid.ui.screens.badges;

public interface BadgeActivityInjector {
    void injectBadgeActivity(BadgeActivity badgeActivity);
}
