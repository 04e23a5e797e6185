/*
 * Holds three untyped values and a case index, and casts them only when invoked. Index 0 passes a
 * card-reader action, view model and card state to CardContentKt.invokeConfirmAnswerButton. Every
 * other index passes a context, a weekly course UI state and a list to
 * WeeklyCourseActionsContent.onShareCourse.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.content.Context;

import com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseActionsContent;
import com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CaseDispatchFunction0B implements Function0 {
   // Selects which of the shared lambda bodies runs.
   public final int caseIndex;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Nothing is checked here, so values that do not match the chosen index surface as a
    * ClassCastException in invoke.
    */
   public CaseDispatchFunction0B(Object first, Object second, Object third, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      switch(this.caseIndex) {
         case 0:
            return CardContentKt.invokeConfirmAnswerButton(((CardReaderAction)this.first), ((CardReaderViewModel)this.second), ((CardReaderViewModel.CardState)this.third));
         default:
            return WeeklyCourseActionsContent.onShareCourse(((Context)this.first), ((WeeklyCourseViewModel.WeeklyCourseUiState)this.second), ((List)this.third));
      }
   }
}
