/*
 * On each call, receives a LazyGridScope and passes it, together with the captured card state,
 * answers map, bullet text and view model, to CardContentKt.invokeSelectionQuizCard, returning its
 * result.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import ui.lazy.LazyGridScope;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class StateMapFunction1A implements Function1 {
   public final CardReaderViewModel.CardState $this_selectionQuizCard1;
   public final Map $answers;
   public final String $bulletText;
   public final CardReaderViewModel $this_selectionQuizCard;

   public StateMapFunction1A(CardReaderViewModel.CardState cardState, Map answers, String bulletText, CardReaderViewModel viewModel) {
      this.$this_selectionQuizCard1 = cardState;
      this.$answers = answers;
      this.$bulletText = bulletText;
      this.$this_selectionQuizCard = viewModel;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      // StateMapFunction1B does the same for a LazyListScope through
      // CardContentKt.selectionQuizCard.
      CardReaderViewModel viewModel = this.$this_selectionQuizCard;
      LazyGridScope scope = (LazyGridScope)scopeArg;
      return CardContentKt.invokeSelectionQuizCard(this.$this_selectionQuizCard1, this.$answers, this.$bulletText, viewModel, scope);
   }
}
