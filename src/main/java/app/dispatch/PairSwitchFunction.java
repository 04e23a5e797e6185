/*
 * Stores two values and an index, and on invoke passes both values, cast to the types caseIndex
 * implies, to one of four two-argument calls, returning that call's result.
 */
package app.dispatch;

import app.core.ig_2;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.MapboardingSoMuchToDiscoverKt;
import com.brisazo.lucid.ui.screens.new_home.NewHomeScreenKt;

import kotlin.jvm.functions.Function0;

import runtime.MutableState;

public final class PairSwitchFunction implements Function0 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    /**
     * Takes the index first, unlike the single-value switch functions, which take it last.
     */
    public PairSwitchFunction(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // 0 to 2 are explicit; any other index expects a MixpanelAnalyticsManager then a
        // MutableState.
        switch (caseIndex) {
            case 0: return ig_2.c((String) first, (String) second);
            case 1: return bo.app.xb_2.a((String) first, second);
            case 2: return MapboardingSoMuchToDiscoverKt.handleContinueClick((MutableState) first, (MapboardingViewModel) second);
            default: return NewHomeScreenKt.StreakCardItem.onStreakModalManualClose((MixpanelAnalyticsManager) first, (MutableState) second);
        }
    }
}
