/*
 * Single-argument callback that forwards its r0.n1_2 value, two lists, a click handler and the
 * b0.g0_2 argument to OnboardingChooseCoursesScreen.buildCourseItems.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PageListMapper implements Function1 {
    public PageListMapper(r0.n1_2 uiState, List pages, List items, Function1 onClick) {
        this.uiState = uiState;
        this.pages = pages;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object a) {
        // Pages must come before items here. Both are raw Lists, so a swap would compile without
        // error.
        return OnboardingChooseCoursesScreen.buildCourseItems(uiState, pages, items, onClick, (b0.g0_2) a);
    }

    public final r0.n1_2 uiState;
    public final List pages;
    public final List items;
    public final Function1 onClick;
}
