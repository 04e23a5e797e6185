/*
 * Dispatches a no-argument call on one stored target, chosen by caseIndex. Index 0 calls
 * NarrationComposables.invokeDismissSettings and index 1 calls
 * OnboardingFreemiumViewModel.markOrbFinishing. Index 2 calls
 * PaywallSimpleBlueActivity$Content$UpgradeContent.onBackClick, and index 3 passes a
 * WebView.HitTestResult to InAppMessageHtmlBaseView$messageWebView$6.a. Any other index calls
 * FeatureFlag.e. The target must have the type the chosen branch casts to.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.webkit.WebView;

import com.braze.models.FeatureFlag;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.PaywallSimpleBlueActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.PaywallSimpleBlueActivity$Content$UpgradeContent;

import kotlin.jvm.functions.Function0;

public final class CaseDispatchFunction0C implements Function0 {
   // Selects which of the shared lambda bodies runs.
   public final int caseIndex;
   public final Object target;

   public CaseDispatchFunction0C(Object target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Index 3 is the last explicit case, so 4, 5 or a negative index all reach FeatureFlag.e.
      switch(this.caseIndex) {
         case 0:
            return NarrationComposables.invokeDismissSettings(((CardReaderViewModel)this.target));
         case 1:
            return OnboardingFreemiumViewModel.markOrbFinishing(((OnboardingFreemiumViewModel)this.target));
         case 2:
            return PaywallSimpleBlueActivity$Content$UpgradeContent.onBackClick(((PaywallSimpleBlueActivity)this.target));
         case 3:
            return InAppMessageHtmlBaseView$messageWebView$6.a(((WebView.HitTestResult)this.target));
         default:
            return FeatureFlag.e(((FeatureFlag)this.target));
      }
   }
}
