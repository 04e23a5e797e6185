/*
 * Keeps a card state, the view model and a ji.c_2 value, like the selection provider. A
 * no-argument call passes all three to CardContentKt$ToggleAnswer.apply and returns its result.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function0;

public final class CardReaderStateProvider implements Function0 {
    public final CardReaderViewModel.CardState first;
    public final CardReaderViewModel second;
    public final ji.c_2 third;

    public CardReaderStateProvider(CardReaderViewModel.CardState first_, CardReaderViewModel second_, ji.c_2 third_) {
        first = first_;
        second = second_;
        third = third_;
    }

    @Override
    public final Object invoke() {
        return CardContentKt$ToggleAnswer.apply(first, second, third);
    }
}
