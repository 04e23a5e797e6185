/*
 * Captures a card state, the view model and an answers value and, when called, passes them to the
 * toggle of the alternative answer button in CardReaderBindings.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function0;

public final class CardReaderTripleSupplier implements Function0 {
    public final CardReaderViewModel.CardState cardState;
    public final CardReaderViewModel viewModel;
    public final ji.c_2 answers;

    public CardReaderTripleSupplier(CardReaderViewModel.CardState cardState, CardReaderViewModel viewModel, ji.c_2 answers) {
        this.cardState = cardState;
        this.viewModel = viewModel;
        this.answers = answers;
    }

    @Override
    public final Object invoke() {
        // The toggle's return value is handed back unchanged.
        return CardReaderBindings.AnswerButtonItemAlt.toggleAnswer(this.cardState, this.viewModel, this.answers);
    }
}
