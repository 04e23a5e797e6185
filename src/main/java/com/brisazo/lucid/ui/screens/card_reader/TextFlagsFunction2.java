/*
 * Captures a message string and an int and, when called with a composer and flags, forwards all
 * four to AiChatScreenKt.forwardUserQuestionBubble, returning its result.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function2;

import r0.Composer;

public final class TextFlagsFunction2 implements Function2 {
   public final String $message;
   public final int $$changed;

   public TextFlagsFunction2(String message, int changed) {
      this.$message = message;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      return AiChatScreenKt.forwardUserQuestionBubble(this.$message, this.$$changed, composer, flags);
   }
}
