/*
 * Receives a LazyListScope and passes it, after the captured card state, answers map, bullet text
 * and card-reader view model, to CardContentKt.selectionQuizCard. It returns that call's result.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import b0.LazyListScope;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class StateMapFunction1B implements Function1 {
   public final CardReaderViewModel.CardState $this_selectionQuizCard1;
   public final Map $answers;
   public final String $bulletText;
   public final CardReaderViewModel $this_selectionQuizCard;

   public StateMapFunction1B(CardReaderViewModel.CardState cardState, Map answers, String bulletText, CardReaderViewModel viewModel) {
      this.$this_selectionQuizCard1 = cardState;
      this.$answers = answers;
      this.$bulletText = bulletText;
      this.$this_selectionQuizCard = viewModel;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      CardReaderViewModel viewModel = this.$this_selectionQuizCard;
      // StateMapFunction1A is the counterpart that handles a LazyGridScope through a different
      // CardContentKt function.
      LazyListScope scope = (LazyListScope)scopeArg;
      return CardContentKt.selectionQuizCard(this.$this_selectionQuizCard1, this.$answers, this.$bulletText, viewModel, scope);
   }
}
