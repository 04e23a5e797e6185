/*
 * Captures a KeepLearning, its analytics manager and a Compose changed-flags value, so the
 * MapBoardingKeepLearning composable can be called again later through a Kotlin Function2.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import kotlin.Unit;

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
        // OR-ing 1 sets the lowest bit of the stored flags before updateChangedFlags adjusts them
        // for the repeat call; the second argument is ignored and Unit is returned.
        this.keepLearning.MapBoardingKeepLearning(this.mixpanelAnalyticsManager, (r0.k_2) c, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
