/*
 * Binds a modifier, the card reader view model, a card state and an int so that the bottom bar can
 * be run again as a two-argument function.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function2;

public final class CardReaderRenderBinder implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final CardReaderViewModel viewModel;
    public final CardReaderViewModel.CardState cardState;
    public final int changed;

    public CardReaderRenderBinder(androidx.compose.ui.e_2 modifier, CardReaderViewModel viewModel, CardReaderViewModel.CardState cardState, int changed) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.cardState = cardState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second call argument is unboxed from Integer and passed last, after the captured
        // int; a null there throws NullPointerException.
        return CardReaderBindings.invokeBottomBar(this.modifier, this.viewModel, this.cardState, this.changed, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
