/*
 * A one-argument function with two modes chosen by the stored type. Type 0 treats the three stored
 * objects as a View, an i1.l_2 and a handler and passes them with a suggestion string to
 * onSuggestionSelected. Any other type treats them as two callbacks and a subscription view model
 * for the lazy column content.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.view.View;

import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionPaywallKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardReaderViewMapper implements Function1 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The type is the last constructor parameter here.
     */
    public CardReaderViewMapper(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Object obj2 = this.first;
        Object obj3 = this.second;
        Object obj4 = this.third;
        switch (i) {
            case 0:
                return AiChatScreenKt.onSuggestionSelected((View) obj2, (i1.l_2) obj3, (Function1) obj4, (String) obj);
            // Every nonzero type lands here, so the first two objects must be Function0 values.
            default:
                return SubscriptionPaywallKt.forwardLazyColumnContent((Function0) obj2, (Function0) obj3, (SubscriptionViewModel) obj4, (b0.g0_2) obj);
        }
    }
}
