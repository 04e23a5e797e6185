/*
 * Pairs the invoke argument with the stored target for one of three calls picked by caseIndex.
 * Index 0 passes a CardFeedbackController and a DisposableEffectScope to
 * CardFeedbackHostKt.formAppearedEffect. Index 1 passes a LinkedHashMap and a SavedCard to
 * SavedCardsCollector.orderByChapter. Any other index passes a String and a BrazeUser to
 * UserJavascriptInterfaceBase.k.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.brisazo.lucid.feedback.CardFeedbackController;
import com.brisazo.lucid.ui.screens.saved.SavedCard;
import com.brisazo.lucid.ui.screens.saved.SavedCardsCollector;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import r0.DisposableEffectScope;

public final class CaseDispatchFunction1A implements Function1 {
   // Selects which of the shared lambda bodies runs.
   public final int caseIndex;
   public final Object target;

   public CaseDispatchFunction1A(Object target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.caseIndex) {
         case 0:
            return CardFeedbackHostKt.formAppearedEffect(((CardFeedbackController)this.target), ((DisposableEffectScope)argument));
         case 1:
            // The map is the stored target, so every invocation of one instance hands the callee
            // the same LinkedHashMap object.
            return SavedCardsCollector.orderByChapter(((LinkedHashMap)this.target), ((SavedCard)argument));
         default:
            return UserJavascriptInterfaceBase.k(((String)this.target), ((BrazeUser)argument));
      }
   }
}
