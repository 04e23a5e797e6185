/*
 * Turns one of four calls into a no-argument function. Each call takes the stored target as its
 * only input: the thumbs-up handler, an onboarding animation-progress read, the paywall privacy
 * click, or a call on NotificationTrampolineActivity with an Intent.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.content.Intent;

import com.braze.push.NotificationTrampolineActivity;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingLandingScreenKt;
import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.PaywallSimpleBlueActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardReaderDispatchSupplier implements Function0 {
    public final int type;
    public final Object target;

    /**
     * The target is the first constructor parameter even though the type is stored first, so
     * callers must pass them in this order.
     */
    public CardReaderDispatchSupplier(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // The type given at construction selects which call the target is passed to.
    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                return AiChatScreenKt.onThumbUp((Function1) obj);
            case 1:
                return OnboardingLandingScreenKt.readAnimationProgress((x6.n_2) obj);
            case 2:
                return PaywallSimpleBlueActivity.ScreenContent.ViewAllPlansContent.onPrivacyClick((PaywallSimpleBlueActivity) obj);
            // Every type of 3 or more falls through to this branch, which needs the target to be
            // an Intent.
            default:
                return NotificationTrampolineActivity.c((Intent) obj);
        }
    }
}
