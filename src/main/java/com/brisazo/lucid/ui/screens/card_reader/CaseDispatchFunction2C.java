/*
 * Keeps a view model typed only as ViewModel and narrows it to what each branch needs. Index 0
 * gets card-reader narration controls and index 1 the mapboarding recommendation screen. Any other
 * index gets the career and business onboarding topics. The composer and flags come from each
 * invocation, while the view model and the int stay fixed.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import androidx.lifecycle.ViewModel;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.MapboardingWeRecommendKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens;

import kotlin.jvm.functions.Function2;

import r0.Composer;

public final class CaseDispatchFunction2C implements Function2 {
   // Selects which of the shared lambda bodies runs.
   public final int caseIndex;
   public final ViewModel viewModel;
   public final int changed;

   public CaseDispatchFunction2C(ViewModel viewModel, int changed, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // The constructor accepts any ViewModel, so a wrong subclass for the chosen index fails with
      // ClassCastException here rather than when the instance is built.
      switch(this.caseIndex) {
         case 0:
            return NarrationComposables.invokeNarrationControls(((CardReaderViewModel)this.viewModel), this.changed, ((Composer)composer), ((Integer)flags));
         case 1:
            return MapboardingWeRecommendKt.invokeWeRecommend(((MapboardingViewModel)this.viewModel), this.changed, ((Composer)composer), ((Integer)flags));
         default:
            return OnboardingTopicScreens.careerBusinessTopicsContent(((OnboardingFreemiumViewModel)this.viewModel), this.changed, ((Composer)composer), ((Integer)flags));
      }
   }
}
