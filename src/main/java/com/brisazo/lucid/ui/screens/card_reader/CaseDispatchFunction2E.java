/*
 * Sends a composer and flags, together with a fixed int and target, to one of three composables
 * selected by caseIndex. Index 0 uses the alternate card feedback host recomposition. Index 1 uses
 * the onboarding learning-paths content. Any other index passes a subscription view model to a
 * BluePaywallKt page.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.feedback.CardFeedbackController;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingLearningPathsKt;
import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.BluePaywallKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function2;

import r0.Composer;

public final class CaseDispatchFunction2E implements Function2 {
   // Selects which of the shared lambda bodies runs.
   public final int caseIndex;
   public final int changed;
   public final Object target;

   public CaseDispatchFunction2E(int changed, int caseIndex, Object target) {
      this.caseIndex = caseIndex;
      this.changed = changed;
      this.target = target;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // The default branch catches every index except 0 and 1, so an index of 2 and an index of 9
      // behave the same.
      switch(this.caseIndex) {
         case 0:
            return CardFeedbackHostKt.recomposeFeedbackHostAlt(((CardFeedbackController)this.target), this.changed, ((Composer)composer), ((Integer)flags));
         case 1:
            return OnboardingLearningPathsKt.onboardingLearningPathsContent(((OnboardingFreemiumViewModel)this.target), this.changed, ((Composer)composer), ((Integer)flags));
         default:
            return BluePaywallKt.enjoyingImprintPage(((SubscriptionViewModel)this.target), this.changed, ((Composer)composer), ((Integer)flags));
      }
   }
}
