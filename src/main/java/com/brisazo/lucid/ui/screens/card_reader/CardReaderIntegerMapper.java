/*
 * Passes its one argument, cast to Integer, to CardContentKt.mapInteger and returns that result.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function1;

public final class CardReaderIntegerMapper implements Function1 {
    @Override
    public final Object invoke(Object i) {
        return CardContentKt.mapInteger((Integer) i);
    }
}
