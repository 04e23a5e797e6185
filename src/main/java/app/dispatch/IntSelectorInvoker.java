/*
 * Holds a choice among ten argument-free calls as a Kotlin Function0. The final caseIndex fixes
 * the choice at construction, and the call runs only when invoke() is called. Each invoke()
 * switches on caseIndex again and returns the chosen call's result unchanged.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class IntSelectorInvoker implements Function0 {
  public final int caseIndex;

  public IntSelectorInvoker(int caseIndex) {
    this.caseIndex = caseIndex;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.ge_2.h();
      case 1: return bo.app.ih_2.i();
      case 2: return bo.app.q4_2.h();
      case 3: return com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel.loadCourses();
      case 4: return com.brisazo.lucid.ui.screens.onboarding.landingScreen.LandingScreenKt.invokeNoOpLambda15();
      case 5: return com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper.l();
      case 6: return com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView.f();
      case 7: return ((com.braze.push.BrazeNotificationStyleFactory.Companion) null).g();
      case 8: return com.braze.push.NotificationTrampolineActivity.b();
      // Serves 9 and every value outside 0 to 8, negatives included.
      default: return com.braze.support.BrazeImageUtils.n();
    }
  }
}
