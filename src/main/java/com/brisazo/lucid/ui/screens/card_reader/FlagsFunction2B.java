/*
 * Holds one int and, on each invocation, passes it with the supplied composer and flags to
 * CardReaderSelectableButtonKt.invokePreviewLambda, returning what that call returns.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function2;

import r0.Composer;

public final class FlagsFunction2B implements Function2 {
   public final int $$changed;

   public FlagsFunction2B(int changed) {
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      return CardReaderSelectableButtonKt.invokePreviewLambda(this.$$changed, composer, flags);
   }
}
