/*
 * Combines a stored target with the invoke argument for one of three calls picked by caseIndex.
 * Index 0 passes a w3 and a DisposableEffectScope to CardFeedbackHostKt.keyboardEffect. Index 1
 * gives the stored ChapterListActivity and the OnBackPressedCallback to
 * ChapterListActivity.handleBackPressed. Any other index passes a String and a BrazeUser to
 * UserJavascriptInterfaceBase.a.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import androidx.activity.OnBackPressedCallback;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListActivity;

import d2.w3;

import kotlin.jvm.functions.Function1;

import r0.DisposableEffectScope;

public final class CaseDispatchFunction1B implements Function1 {
   // Selects which of the shared lambda bodies runs.
   public final int caseIndex;
   public final Object target;

   public CaseDispatchFunction1B(Object target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.caseIndex) {
         case 0:
            return CardFeedbackHostKt.keyboardEffect(((w3)this.target), ((DisposableEffectScope)argument));
         case 1:
            // The casts run per call, so a wrong argument type fails only when this index is used.
            return ChapterListActivity.handleBackPressed(((ChapterListActivity)this.target), ((OnBackPressedCallback)argument));
         default:
            return UserJavascriptInterfaceBase.a(((String)this.target), ((BrazeUser)argument));
      }
   }
}
