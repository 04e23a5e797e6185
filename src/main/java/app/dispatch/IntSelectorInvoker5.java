/*
 * Stores only a case number and, on each invoke(), dispatches to one of eleven argument-free
 * calls, returning that call's result as the Function0 value. Because caseIndex is final, a given
 * instance runs the same call every time.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class IntSelectorInvoker5 implements Function0 {
  public final int caseIndex;

  public IntSelectorInvoker5(int caseIndex) {
    this.caseIndex = caseIndex;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.ge_2.b();
      case 1: return bo.app.ih_2.e();
      case 2: return bo.app.n1_2.b();
      case 3: return bo.app.w6_2.d();
      case 4: return bo.app.xg_2.c();
      case 5: return com.brisazo.lucid.ui.components.RoundedButtonKt.noOpAction();
      case 6: return com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel.loadVisualGuides();
      case 7: return com.brisazo.lucid.ui.screens.onboarding.landingScreen.LandingScreenKt.invokeNoOpLambda17();
      case 8: return com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper.r();
      case 9: return com.braze.Braze.Companion.o();
      // Used for 10 and any index not listed above.
      default: return com.braze.push.NotificationTrampolineActivity.g();
    }
  }
}
