/*
 * A one-argument function with three modes chosen by the stored type. Type 0 runs the next-click
 * continuation on a Function0 target. Type 1 creates a course tracking effect for the mapboarding
 * view model. Any other type reports a purchase error string to the subscription view model.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.MapboardingChooseYourCourseKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardReaderSwitchMapper implements Function1 {
    public final int type;
    public final Object target;

    public CardReaderSwitchMapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return CardReaderBindings.ClickOverlayNextClickContinuation.runNextClick((Function0) obj2, (j1.e_2) obj);
            case 1:
                return MapboardingChooseYourCourseKt.createTrackingEffect((MapboardingViewModel) obj2, (r0.m0_2) obj);
            default:
                // Types of 2 or more all reach this branch.
                return SubscriptionViewModel.handlePurchaseError((SubscriptionViewModel) obj2, (String) obj);
        }
    }
}
