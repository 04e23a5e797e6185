/*
 * Captures two u.b_2 values and, for each k1.u0_2 argument, passes all three to the multiline text
 * card function in CardReaderBindings, returning its result.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function1;

public final class CardReaderPairLambda implements Function1 {
    public final u.b_2 firstAnimatable;
    public final u.b_2 secondAnimatable;

    public CardReaderPairLambda(u.b_2 firstAnimatable, u.b_2 secondAnimatable) {
        this.firstAnimatable = firstAnimatable;
        this.secondAnimatable = secondAnimatable;
    }

    @Override
    public final Object invoke(Object obj) {
        return CardReaderBindings.invokeMultilineTextCard(this.firstAnimatable, this.secondAnimatable, (k1.u0_2) obj);
    }
}
