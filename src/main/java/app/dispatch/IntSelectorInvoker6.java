/*
 * Wraps nine argument-free calls behind one Function0 type. The constructor's case number picks
 * which one invoke() performs, and the result is returned as an Object.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class IntSelectorInvoker6 implements Function0 {
  public final int caseIndex;

  public IntSelectorInvoker6(int caseIndex) {
    this.caseIndex = caseIndex;
  }

@Override
  public Object invoke() {
    // No range check precedes the switch: caseIndex 3 runs the fourth call, and 42 falls to the
    // default.
    switch (caseIndex) {
      case 0: return bo.app.ih_2.f();
      case 1: return bo.app.ud_2.a();
      case 2: return com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel.loadQuickReads();
      case 3: return com.brisazo.lucid.ui.screens.teach_lesson.TeachLessonScreenKt.createFeedbackTextState();
      case 4: return com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper.e();
      case 5: return com.braze.Braze.Companion.k();
      case 6: return com.braze.push.BrazeNotificationUtils.b();
      case 7: return com.braze.push.NotificationTrampolineActivity.e();
      default: return com.braze.support.j_2.a();
    }
  }
}
