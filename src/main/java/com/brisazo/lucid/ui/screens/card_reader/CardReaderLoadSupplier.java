/*
 * Wraps one of four calls as a no-argument function, chosen by the stored type, and passes both
 * stored objects in order. The calls are a save-button action, an onboarding continue click, a
 * Braze notification payload helper taking a string and a Bundle, and a Braze data store provider
 * call taking a string.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.os.Bundle;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.storage.DataStoreProvider;
import com.brisazo.lucid.UiResult;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.QuoteRevamped4Screens;

import kotlin.jvm.functions.Function0;

public final class CardReaderLoadSupplier implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The type is the first parameter here, unlike the target-first constructors of the other
     * dispatch classes.
     */
    public CardReaderLoadSupplier(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (i) {
            case 0:
                return CardReaderBindings.saveButtonAction2((UiResult) obj, (Function0) obj2);
            case 1:
                return QuoteRevamped4Screens.onContinueClicked((r0.n1_2) obj, (OnboardingFreemiumViewModel) obj2);
            case 2:
                return BrazeNotificationPayload.Companion.h((String) obj, (Bundle) obj2);
            // Every type of 3 or more reaches this branch.
            default:
                // Static call through the companion type; no instance is needed.
                return ((DataStoreProvider.Companion) null).a((String) obj, (ql.d_2) obj2);
        }
    }
}
