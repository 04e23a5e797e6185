/*
 * Shares one Function1 class between two callbacks selected by mode. Mode 0 calls
 * MapboardingChooseYourCourseKt$ItemClick.onItemClicked with the target as a Function1 and the
 * argument as a MapboardingCourseMetadata. Any other mode calls
 * PaywallSelectATrialKt.onViewAllDisposableEffect with the target as a SubscriptionViewModel and
 * the argument as a DisposableEffectScope.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens;

import androidx.compose.runtime.DisposableEffectScope;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingCourseMetadata;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function1;

public final class MapboardingTargetLambda implements Function1 {
    // Selects which callback this instance runs
    public final int mode;
    /**
     * The target is typed as Object, so its real type must match mode or the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;

    public MapboardingTargetLambda(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return MapboardingChooseYourCourseKt$ItemClick.onItemClicked((Function1) this.target, (MapboardingCourseMetadata) obj);
            default:
                return PaywallSelectATrialKt.onViewAllDisposableEffect((SubscriptionViewModel) this.target,
                        (DisposableEffectScope) obj);
        }
    }
}
