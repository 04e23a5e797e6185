/*
 * No-argument callback that captures an app scope, a context, a top-cell state and an analytics
 * manager, and when invoked passes them unchanged to TopCellItemContent.launchMaps, returning its
 * result.
 */
package com.brisazo.lucid.ui.screens.new_home;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

import ll.k0_2;

public final class NewHomeContextAction implements Function0 {
    public final k0_2 $appScope;
    public final MixpanelAnalyticsManager $analyticsManager;
    public final Context $context;
    public final NewHomeViewModel.TopCellUiState $state;

    public NewHomeContextAction(k0_2 appScope, Context context, NewHomeViewModel.TopCellUiState state, MixpanelAnalyticsManager analyticsManager) {
        this.$appScope = appScope;
        this.$context = context;
        this.$state = state;
        this.$analyticsManager = analyticsManager;
    }

    /**
     * Each call reuses the captured values, so the state used is the one given at construction,
     * not any newer one.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TopCellItemContent.launchMaps(this.$appScope, this.$context, this.$state, this.$analyticsManager);
    }
}
