/*
 * Captures an enabled flag, a card-reader view model, a modifier, a card state and an int. On each
 * invocation with a composer and flags it forwards them to CardContentKt.invokeConfirmAnswer. The
 * card state is fixed at construction, so using a different CardState object needs a new instance.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import r0.Composer;

public final class StateFunction2 implements Function2 {
   public final boolean $enabled;
   public final CardReaderViewModel $this_AudioCardContent;
   public final Modifier $modifier;
   public final CardReaderViewModel.CardState $this_ConfirmAnswer;
   public final int $$changed;

   public StateFunction2(boolean enabled, CardReaderViewModel viewModel, Modifier modifier, CardReaderViewModel.CardState cardState, int changed) {
      this.$enabled = enabled;
      this.$this_AudioCardContent = viewModel;
      this.$modifier = modifier;
      this.$this_ConfirmAnswer = cardState;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      return CardContentKt.invokeConfirmAnswer(this.$enabled, this.$this_AudioCardContent, this.$modifier, this.$this_ConfirmAnswer, this.$$changed, composer, flags);
   }
}
