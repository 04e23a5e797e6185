/*
 * Bundles an n1_2 state, an analytics manager and a Context into a no-argument Kotlin function.
 * Each time it runs, it calls KeepLearning.continueWithMap with those three values.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding;

import android.content.Context;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

import r0.n1_2;

public final class MixpanelContextFunction0 implements kotlin.jvm.functions.Function0 {
    public final n1_2 state;
    public final MixpanelAnalyticsManager mixpanelAnalyticsManager;
    public final Context context;

    public MixpanelContextFunction0(n1_2 state, MixpanelAnalyticsManager mixpanelAnalyticsManager, Context context) {
        this.state = state;
        this.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The captured references are fixed at construction, so every call passes the same state
        // object, and continueWithMap's return value becomes the function result.
        return KeepLearning.continueWithMap(this.state, this.mixpanelAnalyticsManager, this.context);
    }
}
