/*
 * Turns each two-argument feedback call into AiChatScreenKt.onFeedbackSelected, supplying the
 * captured view and update callback along with the incoming text and feedback value.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class ViewStringLambda implements Function2 {
   public final View $view;
   public final Function2 $updateFeedback;

   public ViewStringLambda(View view, Function2 updateFeedback) {
      this.$view = view;
      this.$updateFeedback = updateFeedback;
   }

   @Override
   public final Object invoke(Object textArg, Object feedbackArg) {
      // Both casts throw ClassCastException on a wrong type, but a null passes through either cast
      // unchanged.
      String text = (String)textArg;
      CardReaderViewModel.AiChatFeedback feedback = (CardReaderViewModel.AiChatFeedback)feedbackArg;
      return AiChatScreenKt.onFeedbackSelected(this.$view, this.$updateFeedback, text, feedback);
   }
}
