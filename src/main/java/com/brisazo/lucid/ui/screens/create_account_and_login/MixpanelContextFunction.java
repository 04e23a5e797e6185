/*
 * Binds an analytics manager, the warning view model and a context so onLogOutClick can run later
 * as a Kotlin no-argument function.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login;

import android.content.Context;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

import kotlin.jvm.functions.Function0;

public final class MixpanelContextFunction implements Function0 {
    public final MixpanelAnalyticsManager mixpanelAnalyticsManager;
    public final NewAccountWarningViewModel viewModel;
    public final Context context;

    public MixpanelContextFunction(MixpanelAnalyticsManager mixpanelAnalyticsManager, NewAccountWarningViewModel newAccountWarningViewModel, Context context) {
        this.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
        this.viewModel = newAccountWarningViewModel;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All three values are fixed at construction, so the context used is the one captured
        // then, not one current at call time.
        return NewAccountWarningScreenKt.onLogOutClick(this.mixpanelAnalyticsManager, this.viewModel, this.context);
    }
}
