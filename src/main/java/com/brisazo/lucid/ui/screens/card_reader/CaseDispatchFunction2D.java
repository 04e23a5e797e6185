/*
 * Picks between two composables by caseIndex, passing the stored target, the stored int and the
 * call's composer and flags. Index 0 forwards a Function0 to AiChatScreenKt.forwardAiDisclaimer.
 * Any other index passes an onboarding view model to
 * HowWellDoYouFocusScreenKt.renderHowWellDoYouFocus.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.HowWellDoYouFocusScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.Composer;

public final class CaseDispatchFunction2D implements Function2 {
   // Selects which of the shared lambda bodies runs.
   public final int caseIndex;
   public final int changed;
   public final Object target;

   /**
    * Arguments arrive as int, index, target, the same order that CaseDispatchFunction2A, 2B and 2E
    * use.
    */
   public CaseDispatchFunction2D(int changed, int caseIndex, Object target) {
      this.caseIndex = caseIndex;
      this.changed = changed;
      this.target = target;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      switch(this.caseIndex) {
         case 0:
            return AiChatScreenKt.forwardAiDisclaimer(((Function0)this.target), this.changed, ((Composer)composer), ((Integer)flags));
         default:
            return HowWellDoYouFocusScreenKt.renderHowWellDoYouFocus(((OnboardingFreemiumViewModel)this.target), this.changed, ((Composer)composer), ((Integer)flags));
      }
   }
}
