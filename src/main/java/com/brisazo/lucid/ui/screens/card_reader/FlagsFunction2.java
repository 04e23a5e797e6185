/*
 * Captures one int and, whenever invoked with a composer and flags, forwards all three to
 * LoadingStatesKt.ProgressScreenRecompose and returns its result.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function2;

import r0.Composer;

public final class FlagsFunction2 implements Function2 {
   public final int $$changed;

   public FlagsFunction2(int changed) {
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      return LoadingStatesKt.ProgressScreenRecompose(this.$$changed, composer, flags);
   }
}
