/*
 * One-argument callback that captures seventeen home screen values. When invoked with a scope
 * object, it forwards all of them plus that scope to NewHomeScreenKt.newHomeScreenLazyColumnItems
 * and returns the result, so the list items are built from the values held at construction.
 */
package com.brisazo.lucid.ui.screens.new_home;

import b0.g0_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.SharedPref;

import ll.k0_2;

public final class NewHomeDetailAction implements Function1 {
    public final ABTestManager $abTestManager;
    public final boolean $active;
    public final k0_2 $appScope;
    public final MixpanelAnalyticsManager $analyticsManager;
    public final Function2 $content;
    public final List $entries;
    public final String $firstLabel;
    public final boolean $flag;
    public final NewHomeViewModel.DailyQuickReadUiState $item;
    public final String $name;
    public final Function0 $onBack;
    public final Function0 $onClick;
    public final Function0 $onClose;
    public final NewHomeViewModel.StreakUiState $state;
    public final SharedPref $sharedPref;
    public final String $secondLabel;
    /**
     * Despite its name, holds a TopCellUiState; it is the first value passed to
     * newHomeScreenLazyColumnItems.
     */
    public final NewHomeViewModel.TopCellUiState $viewModel;

    /**
     * The parameter order differs from the field declaration order, and invoke forwards in this
     * constructor order. Several neighbours share a type (the two label Strings, the two booleans
     * and the three Function0 callbacks), so swapped arguments still compile but pass the wrong
     * values.
     */
    public NewHomeDetailAction(NewHomeViewModel.TopCellUiState viewModel, NewHomeViewModel.DailyQuickReadUiState item, List entries, String name, Function0 onClick, ABTestManager abTestManager, NewHomeViewModel.StreakUiState state, MixpanelAnalyticsManager analyticsManager, String firstLabel, String secondLabel, boolean active, k0_2 appScope, Function2 content, Function0 onBack, Function0 onClose, boolean flag, SharedPref sharedPref) {
        this.$viewModel = viewModel;
        this.$item = item;
        this.$entries = entries;
        this.$name = name;
        this.$onClick = onClick;
        this.$abTestManager = abTestManager;
        this.$state = state;
        this.$analyticsManager = analyticsManager;
        this.$firstLabel = firstLabel;
        this.$secondLabel = secondLabel;
        this.$active = active;
        this.$appScope = appScope;
        this.$content = content;
        this.$onBack = onBack;
        this.$onClose = onClose;
        this.$flag = flag;
        this.$sharedPref = sharedPref;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeObject) {
        SharedPref sharedPref = this.$sharedPref;
        // The argument must be a g0_2; any other type fails here with ClassCastException before
        // anything is built, while null passes the cast and is forwarded.
        g0_2 scope = (g0_2) scopeObject;
        return NewHomeScreenKt.newHomeScreenLazyColumnItems(this.$viewModel, this.$item, this.$entries, this.$name, this.$onClick, this.$abTestManager, this.$state, this.$analyticsManager, this.$firstLabel, this.$secondLabel, this.$active, this.$appScope, this.$content, this.$onBack, this.$onClose, this.$flag, sharedPref, scope);
    }
}
