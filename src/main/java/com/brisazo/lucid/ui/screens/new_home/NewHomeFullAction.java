/*
 * Two-argument callback that captures twelve values for a category card. When invoked, it casts
 * its first argument to k_2 and its second to an int, then forwards the twelve values plus those
 * two to NewHomeScreenKt.recomposeCategoryCard and returns that result.
 */
package com.brisazo.lucid.ui.screens.new_home;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.ui.screens.home.HomeViewModel;
import com.brisazo.lucid.util.SharedPref;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ll.k0_2;
import r0.k_2;

public final class NewHomeFullAction implements Function2 {
    public final k0_2 $appScope;
    public final MixpanelAnalyticsManager $analyticsManager;
    public final Function2 $content;
    public final int $columnCount;
    public final int $columns;
    public final boolean $loggedIn;
    /**
     * Despite its name, holds a HomeViewModel.Course.
     */
    public final HomeViewModel.Course $navigator;
    public final Function0 $onAction;
    public final SharedPref $sharedPref;
    public final boolean $showBanner;
    public final int $spacing;
    public final String $title;

    /**
     * The three ints are told apart only by position: columnCount comes first, and columns and
     * spacing come last. invoke forwards them in the same places, so swapping arguments compiles
     * but passes the wrong values.
     */
    public NewHomeFullAction(int columnCount, String title, HomeViewModel.Course navigator, boolean showBanner, Function0 onAction, boolean loggedIn, MixpanelAnalyticsManager analyticsManager, k0_2 appScope, SharedPref sharedPref, Function2 content, int columns, int spacing) {
        this.$columnCount = columnCount;
        this.$title = title;
        this.$navigator = navigator;
        this.$showBanner = showBanner;
        this.$onAction = onAction;
        this.$loggedIn = loggedIn;
        this.$analyticsManager = analyticsManager;
        this.$appScope = appScope;
        this.$sharedPref = sharedPref;
        this.$content = content;
        this.$columns = columns;
        this.$spacing = spacing;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        k_2 composer = (k_2) composerObject;
        // The second argument is cast to Integer and unboxed: null throws NullPointerException,
        // and a non-Integer throws ClassCastException.
        int changed = (Integer) changedObject;
        return NewHomeScreenKt.recomposeCategoryCard(this.$columnCount, this.$title, this.$navigator, this.$showBanner, this.$onAction, this.$loggedIn, this.$analyticsManager, this.$appScope, this.$sharedPref, this.$content, this.$columns, this.$spacing, composer, changed);
    }
}
