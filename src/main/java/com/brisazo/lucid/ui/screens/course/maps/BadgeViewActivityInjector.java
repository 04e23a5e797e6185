/*
 * Contract a generated component implements to inject a BadgeViewActivity's members.
 */
package com.brisazo.lucid.ui.screens.course.maps;

public interface BadgeViewActivityInjector {
    void injectBadgeViewActivity(BadgeViewActivity badgeViewActivity);
}
