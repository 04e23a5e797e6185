/*
 * Adapts AiChatScreenKt.onInputLayoutResult to a one-argument callback: each call receives a d0_2
 * value and forwards it with the captured int and MutableState.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function1;

import l2.d0_2;

import r0.MutableState;

public final class OwnerFlagsFunction1 implements Function1 {
   public final int $$changed;
   public final MutableState $composeFileHandler1$delegate;

   /**
    * The same MutableState instance is passed on every call.
    */
   public OwnerFlagsFunction1(MutableState state, int changed) {
      this.$$changed = changed;
      this.$composeFileHandler1$delegate = state;
   }

   @Override
   public final Object invoke(Object resultArg) {
      MutableState state = this.$composeFileHandler1$delegate;
      d0_2 result = (d0_2)resultArg;
      return AiChatScreenKt.onInputLayoutResult(this.$$changed, state, result);
   }
}
