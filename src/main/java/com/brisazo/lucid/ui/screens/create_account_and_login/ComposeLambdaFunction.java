/*
 * Captures a view model, an analytics manager and an int so newAccountWarningScreenRetry can be
 * called later as a Kotlin two-argument function, which receives an r0.k_2 and an Integer at call
 * time.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaFunction implements Function2 {
    public final NewAccountWarningViewModel viewModel;
    public final MixpanelAnalyticsManager mixpanelAnalyticsManager;
    /**
     * Stored at construction and passed on unchanged, separate from the int given to each invoke
     * call.
     */
    public final int changed;

    public ComposeLambdaFunction(NewAccountWarningViewModel newAccountWarningViewModel, MixpanelAnalyticsManager mixpanelAnalyticsManager, int i) {
        this.viewModel = newAccountWarningViewModel;
        this.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        r0.k_2 p0 = (r0.k_2) obj;
        int intValue = ((Integer) obj2).intValue();
        return NewAccountWarningScreenKt.newAccountWarningScreenRetry(this.viewModel, this.mixpanelAnalyticsManager, this.changed, p0, intValue);
    }
}
