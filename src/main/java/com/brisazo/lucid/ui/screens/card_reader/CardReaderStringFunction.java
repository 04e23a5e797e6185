/*
 * Binds the view model and an Android Context. Each call casts its argument to String and passes
 * all three to CardContentKt.invokeMultilineTextCardOpen.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class CardReaderStringFunction implements Function1 {
    public final CardReaderViewModel state;
    public final Context first;

    public CardReaderStringFunction(CardReaderViewModel state_, Context first_) {
        state = state_;
        first = first_;
    }

    @Override
    public final Object invoke(Object p) {
        return CardContentKt.invokeMultilineTextCardOpen(state, first, (String) p);
    }
}
