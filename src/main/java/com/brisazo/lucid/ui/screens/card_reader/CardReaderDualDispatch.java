/*
 * Wraps one of two two-argument calls, chosen by the stored type. Type 0 forwards a list and a
 * Function1 to the empty-state content of the AI chat screen. Any other type forwards a
 * TimingSectionModel and a Context to the timing section.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.content.Context;

import com.brisazo.lucid.ui.screens.subscriptionPaywall.TimingSectionKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.TimingSectionModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardReaderDualDispatch implements Function2 {
    public final int type;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * The parameter order (first, changed, type, second) differs from the field order. Both ints
     * share one type, so swapping them still compiles but stores the wrong values.
     */
    public CardReaderDualDispatch(Object first, int changed, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                // In both branches the captured int goes before the two call arguments, and the
                // second call argument is unboxed from Integer.
                return AiChatScreenKt.forwardEmptyState((List) obj4, (Function1) obj3, this.changed, (r0.k_2) obj, ((Integer) obj2).intValue());
            default:
                return TimingSectionKt.invokeTimingContainerSection((TimingSectionModel) obj4, (Context) obj3, this.changed, (r0.k_2) obj, ((Integer) obj2).intValue());
        }
    }
}
