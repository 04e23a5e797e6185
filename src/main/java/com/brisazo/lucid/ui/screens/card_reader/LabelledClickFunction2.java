/*
 * Stores a label, a click callback and two ints, and on invocation forwards them with the composer
 * and flags to NarrationComposables.invokeFooterAudioIcon.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.Composer;

public final class LabelledClickFunction2 implements Function2 {
   public final int $$changed;
   public final String $label;
   public final Function0 $onClick;
   public final int $$changed1;

   /**
    * The constructor takes both ints first, but invoke places them around the label and callback:
    * first int, label, callback, second int.
    */
   public LabelledClickFunction2(int changed, int changed1, String label, Function0 onClick) {
      this.$$changed = changed;
      this.$label = label;
      this.$onClick = onClick;
      this.$$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      return NarrationComposables.invokeFooterAudioIcon(this.$$changed, this.$label, this.$onClick, this.$$changed1, composer, flags);
   }
}
