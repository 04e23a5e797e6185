/*
 * Selects one of ten argument-free calls by the case number given to the constructor and defers it
 * behind Function0. The instance keeps no other state, so repeated invoke() calls repeat the same
 * call.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class IntSelectorInvoker2 implements Function0 {
  public final int caseIndex;

  public IntSelectorInvoker2(int caseIndex) {
    this.caseIndex = caseIndex;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.a7_2.a();
      case 1: return bo.app.d4_2.b();
      case 2: return bo.app.ge_2.j();
      case 3: return bo.app.q4_2.g();
      case 4: return bo.app.u4_2.d();
      case 5: return com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel.loadLearningPaths();
      case 6: return com.brisazo.lucid.ui.screens.onboarding.landingScreen.LandingScreenKt.invokeNoOpLambda13();
      case 7: return com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper.t();
      case 8: return com.braze.ui.inappmessage.views.InAppMessageImageView.b();
      // Taken for 9 and for any caseIndex the earlier labels miss.
      default: return ((com.braze.push.BrazeNotificationStyleFactory.Companion) null).p();
    }
  }
}
