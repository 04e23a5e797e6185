/*
 * Forwards a composer and flags, with a stored int and target, to one of three composables chosen
 * by caseIndex. Index 0 calls CardContentKt.showFinishButton for a card-reader view model. Index 1
 * calls CreateAccountAndLoginActivity.loadingDialogContent. Any other index calls
 * QuoteRevamped4Screens.invokeOnboardingQuoteRevamped4.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.QuoteRevamped4Screens;

import kotlin.jvm.functions.Function2;

import r0.Composer;

public final class CaseDispatchFunction2B implements Function2 {
   // Selects which of the shared lambda bodies runs.
   public final int caseIndex;
   public final Object target;
   public final int changed;

   public CaseDispatchFunction2B(int changed, int caseIndex, Object target) {
      this.caseIndex = caseIndex;
      this.target = target;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      switch(this.caseIndex) {
         case 0:
            // The int passed here is the one captured at construction, not this call's flags; the
            // callee receives both as separate arguments.
            return CardContentKt.showFinishButton(((CardReaderViewModel)this.target), this.changed, ((Composer)composer), ((Integer)flags));
         case 1:
            return CreateAccountAndLoginActivity.loadingDialogContent(((CreateAccountAndLoginActivity)this.target), this.changed, ((Composer)composer), ((Integer)flags));
         default:
            return QuoteRevamped4Screens.invokeOnboardingQuoteRevamped4(((OnboardingFreemiumViewModel)this.target), this.changed, ((Composer)composer), ((Integer)flags));
      }
   }
}
