/*
 * Keeps a card-reader view model, a background string, an n_2 model and an int, and replays them
 * with each call's composer and flags into NarrationComposables.invokeLegacyAudioCard.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import bl.n_2;

import kotlin.jvm.functions.Function2;

import r0.Composer;

public final class ModelFunction2 implements Function2 {
   public final CardReaderViewModel $this_AudioCardContent;
   public final String $background;
   public final n_2 $model;
   public final int $$changed;

   public ModelFunction2(CardReaderViewModel viewModel, String background, n_2 model, int changed) {
      this.$this_AudioCardContent = viewModel;
      this.$background = background;
      this.$model = model;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      // A null or non-Integer flags argument fails here, before the composable is reached.
      int flags = (Integer)flagsArg;
      return NarrationComposables.invokeLegacyAudioCard(this.$this_AudioCardContent, this.$background, this.$model, this.$$changed, composer, flags);
   }
}
