/*
 * Captures a card state, its view model and an answers value so that a later no-argument call can
 * hand all three to the answer-selection toggle in CardReaderBindings.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function0;

public final class CardReaderCallSupplier implements Function0 {
    public final CardReaderViewModel.CardState cardState;
    public final CardReaderViewModel viewModel;
    public final ji.c_2 answers;

    public CardReaderCallSupplier(CardReaderViewModel.CardState cardState, CardReaderViewModel viewModel, ji.c_2 answers) {
        this.cardState = cardState;
        this.viewModel = viewModel;
        this.answers = answers;
    }

    @Override
    public final Object invoke() {
        // The toggle's return value is passed back unchanged as the result of this supplier.
        return CardReaderBindings.AnswerButtonContent.toggleAnswerSelection(this.cardState, this.viewModel, this.answers);
    }
}
