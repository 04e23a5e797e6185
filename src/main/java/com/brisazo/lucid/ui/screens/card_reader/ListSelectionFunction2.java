/*
 * Captures the AI chat state, the chat history list and seven callbacks, and on each invocation
 * forwards them with the composer and flags to AiChatScreenKt.forwardAiChatScreen. The callbacks
 * cover sending a message, explaining further, forwarding a card, selecting feedback, forwarding,
 * moving to the next card and dismissing the AI disclaimer. The history is held by reference, so
 * changes made to that same list object reach later invocations, while a different list needs a
 * new instance.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import r0.Composer;

public final class ListSelectionFunction2 implements Function2 {
   public final CardReaderViewModel.AiChatState $state;
   public final List $chatHistory;
   public final Function1 $onSendMessage;
   public final Function0 $onExplainFurtherTapped;
   public final Function1 $onForwardCard;
   /**
    * This is the only callback here that takes two arguments; the others take none or one.
    */
   public final Function2 $onFeedbackSelected;
   public final Function0 $onForwardClicked;
   public final Function0 $onNextCard;
   public final Function0 $onAiDisclaimerDismissed;
   public final int $$changed;

   public ListSelectionFunction2(CardReaderViewModel.AiChatState state, List chatHistory, Function1 onSendMessage, Function0 onExplainFurtherTapped, Function1 onForwardCard, Function2 onFeedbackSelected, Function0 onForwardClicked, Function0 onNextCard, Function0 onAiDisclaimerDismissed, int changed) {
      this.$state = state;
      this.$chatHistory = chatHistory;
      this.$onSendMessage = onSendMessage;
      this.$onExplainFurtherTapped = onExplainFurtherTapped;
      this.$onForwardCard = onForwardCard;
      this.$onFeedbackSelected = onFeedbackSelected;
      this.$onForwardClicked = onForwardClicked;
      this.$onNextCard = onNextCard;
      this.$onAiDisclaimerDismissed = onAiDisclaimerDismissed;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      return AiChatScreenKt.forwardAiChatScreen(this.$state, this.$chatHistory, this.$onSendMessage, this.$onExplainFurtherTapped, this.$onForwardCard, this.$onFeedbackSelected, this.$onForwardClicked, this.$onNextCard, this.$onAiDisclaimerDismissed, this.$$changed, composer, flags);
   }
}
