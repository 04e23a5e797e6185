/*
 * No-argument callback that captures an app scope, an analytics manager, a top-cell state, a
 * content function, a quick-read item and a context. On invoke it hands them to
 * DailyQuickReadItemContent.launchTitleClick in constructor order and returns the result.
 */
package com.brisazo.lucid.ui.screens.new_home;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

import ll.k0_2;

public final class NewHomeViewAction implements Function0 {
    public final k0_2 $appScope;
    public final MixpanelAnalyticsManager $analyticsManager;
    public final Function2 $content;
    public final Context $context;
    public final NewHomeViewModel.DailyQuickReadUiState $item;
    public final NewHomeViewModel.TopCellUiState $state;

    public NewHomeViewAction(k0_2 appScope, MixpanelAnalyticsManager analyticsManager, NewHomeViewModel.TopCellUiState state, Function2 content, NewHomeViewModel.DailyQuickReadUiState item, Context context) {
        this.$appScope = appScope;
        this.$analyticsManager = analyticsManager;
        this.$state = state;
        this.$content = content;
        this.$item = item;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The values used are those captured at construction, so the state and item passed are the
        // ones present when the action was created.
        return DailyQuickReadItemContent.launchTitleClick(this.$appScope, this.$analyticsManager, this.$state, this.$content, this.$item, this.$context);
    }
}
