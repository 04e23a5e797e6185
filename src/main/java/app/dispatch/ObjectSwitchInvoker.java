/*
 * Binds one untyped target and a case number into a Function0, so one of six calls can be run
 * later without arguments. Each invoke() casts the target for the selected case and returns that
 * call's result.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class ObjectSwitchInvoker implements Function0 {
  public final int caseIndex;
  public final Object target;

  public ObjectSwitchInvoker(Object target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

@Override
  public Object invoke() {
    // The cast depends on the case, so a target fits only the cases whose cast type it satisfies;
    // any other pairing throws ClassCastException at invoke() time.
    switch (caseIndex) {
      case 0: return bo.app.n_2.a(((com.braze.models.Banner) target));
      case 1: return com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiTopEducatorsFooter.onTopEducators(((com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel) target));
      case 2: return com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.UpgradeContent.onBackClick(((com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.PaywallSimpleBlueActivity) target));
      case 3: return com.brisazo.lucid.ui.screens.new_home.NewHomeViewModel.startInAppReviewCallback(((com.brisazo.lucid.ui.screens.new_home.NewHomeViewModel) target));
      case 4: return com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6.c(((android.webkit.WebView.HitTestResult) target));
      default: return com.braze.models.FeatureFlag.c(((com.braze.models.FeatureFlag) target));
    }
  }
}
