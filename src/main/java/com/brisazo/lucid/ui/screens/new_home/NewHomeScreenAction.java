/*
 * Two-argument callback that captures twenty-three values for the new home screen. When invoked,
 * it casts its first argument to k_2 and its second to int, then forwards all the values plus
 * those two to NewHomeScreenKt.recomposeNewHomeScreen and returns that result.
 */
package com.brisazo.lucid.ui.screens.new_home;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.SharedPref;

import ll.k0_2;
import r0.k_2;

public final class NewHomeScreenAction implements Function2 {
    public final ABTestManager $abTestManager;
    public final k0_2 $appScope;
    public final MixpanelAnalyticsManager $analyticsManager;
    public final Function2 $content;
    public final int $columns;
    public final boolean $enabled;
    public final List $entries;
    /**
     * firstItems and secondItems are raw Lists; their element types are not checked here, and both
     * are passed on unchanged.
     */
    public final List $firstItems;
    /**
     * Despite its name, holds a FeaturedCourseUiState.
     */
    public final NewHomeViewModel.FeaturedCourseUiState $handler;
    public final int $index;
    public final NewHomeViewModel.DailyQuickReadUiState $item;
    public final boolean $loggedIn;
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final Function0 $onRefresh;
    public final int $position;
    public final SharedPref $sharedPref;
    public final List $secondItems;
    public final String $source;
    public final NewHomeViewModel.StreakUiState $state;
    public final String $subtitle;
    public final String $title;
    public final NewHomeViewModel.TopCellUiState $topCell;

    /**
     * Order matters here. The three Strings (title, subtitle, source), the two Lists (firstItems,
     * secondItems) and the three trailing ints (columns, position, index) sit beside values of the
     * same type, so swapped arguments still compile. invoke forwards in exactly this constructor
     * order.
     */
    public NewHomeScreenAction(Function0 onRefresh, String title, String subtitle, String source, boolean enabled, NewHomeViewModel.TopCellUiState topCell, List firstItems, List secondItems, NewHomeViewModel.DailyQuickReadUiState item, Function0 onClick, boolean loggedIn, MixpanelAnalyticsManager analyticsManager, k0_2 appScope, List entries, NewHomeViewModel.FeaturedCourseUiState handler, SharedPref sharedPref, NewHomeViewModel.StreakUiState state, Function2 content, ABTestManager abTestManager, Function0 onDismiss, int columns, int position, int index) {
        this.$onRefresh = onRefresh;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$source = source;
        this.$enabled = enabled;
        this.$topCell = topCell;
        this.$firstItems = firstItems;
        this.$secondItems = secondItems;
        this.$item = item;
        this.$onClick = onClick;
        this.$loggedIn = loggedIn;
        this.$analyticsManager = analyticsManager;
        this.$appScope = appScope;
        this.$entries = entries;
        this.$handler = handler;
        this.$sharedPref = sharedPref;
        this.$state = state;
        this.$content = content;
        this.$abTestManager = abTestManager;
        this.$onDismiss = onDismiss;
        this.$columns = columns;
        this.$position = position;
        this.$index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        k_2 composer = (k_2) composerObject;
        // A null second argument throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException.
        int changed = (Integer) changedObject;
        return NewHomeScreenKt.recomposeNewHomeScreen(this.$onRefresh, this.$title, this.$subtitle, this.$source, this.$enabled, this.$topCell, this.$firstItems, this.$secondItems, this.$item, this.$onClick, this.$loggedIn, this.$analyticsManager, this.$appScope, this.$entries, this.$handler, this.$sharedPref, this.$state, this.$content, this.$abTestManager, this.$onDismiss, this.$columns, this.$position, this.$index, composer, changed);
    }
}
