/*
 * Runs one of two no-argument actions chosen by caseIndex. Index 0 calls
 * CardFeedbackHostKt.closeAction with the stored controller, and any other index passes the stored
 * value as an Integer to BrazeNotificationUtils.E.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.braze.push.BrazeNotificationUtils;
import com.brisazo.lucid.feedback.CardFeedbackController;

import kotlin.jvm.functions.Function0;

public final class CaseDispatchFunction0A implements Function0 {
   // Selects which of the shared lambda bodies runs.
   public final int caseIndex;
   public final Object target;

   public CaseDispatchFunction0A(Object target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.caseIndex) {
         case 0:
            return CardFeedbackHostKt.closeAction(((CardFeedbackController)this.target));
         default:
            // The target must be an Integer here, or the cast throws ClassCastException at call
            // time.
            return BrazeNotificationUtils.E(((Integer)this.target));
      }
   }
}
