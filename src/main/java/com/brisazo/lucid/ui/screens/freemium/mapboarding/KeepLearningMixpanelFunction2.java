package com.brisazo.lucid.ui.screens.freemium.mapboarding;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

/**
 * The captured values are fixed at construction; only the two invoke arguments vary per call.
 */
public final class KeepLearningMixpanelFunction2 implements kotlin.jvm.functions.Function2 {
    public final KeepLearning keepLearning;
    public final MixpanelAnalyticsManager mixpanelAnalyticsManager;
    public final int changed;

    public KeepLearningMixpanelFunction2(KeepLearning keepLearning, MixpanelAnalyticsManager mixpanelAnalyticsManager, int changed) {
        this.keepLearning = keepLearning;
        this.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object c, final Object value) {
        return KeepLearning.renderKeepLearning(this.keepLearning, this.mixpanelAnalyticsManager, this.changed, (r0.k_2) c, (int) value);
    }
}
