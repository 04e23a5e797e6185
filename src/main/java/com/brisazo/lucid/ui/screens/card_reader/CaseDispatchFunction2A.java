/*
 * Routes a composer and flags, plus a stored target and int, to one of three composables chosen by
 * caseIndex. Index 0 uses the card feedback host recomposition and index 1 the onboarding
 * show-more component. Any other index uses the onboarding visual guide info screen. Only the
 * composer and flags vary between calls; the target and the int stay fixed.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.feedback.CardFeedbackController;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.OnboardingComponentsKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingVisualGuideInfoKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.Composer;

public final class CaseDispatchFunction2A implements Function2 {
   // Selects which of the shared lambda bodies runs.
   public final int caseIndex;
   public final Object target;
   public final int changed;

   /**
    * The parameter order differs from the field order: the int comes first, then the index, then
    * the target.
    */
   public CaseDispatchFunction2A(int changed, int caseIndex, Object target) {
      this.caseIndex = caseIndex;
      this.target = target;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      switch(this.caseIndex) {
         case 0:
            return CardFeedbackHostKt.recomposeFeedbackHost(((CardFeedbackController)this.target), this.changed, ((Composer)composer), ((Integer)flags));
         case 1:
            return OnboardingComponentsKt.invokeOnboardingShowMore(((Function0)this.target), this.changed, ((Composer)composer), ((Integer)flags));
         default:
            return OnboardingVisualGuideInfoKt.recomposeOnboardingVisualGuideInfo(((OnboardingFreemiumViewModel)this.target), this.changed, ((Composer)composer), ((Integer)flags));
      }
   }
}
