/*
 * Packs a deferred two-operand call into a Kotlin Function0. The constructor fixes a case number
 * and two untyped operands. invoke() casts both operands to the parameter types of the selected
 * case, makes that call and returns its result.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class BinaryArgInvoker implements Function0 {
  public final int caseIndex;
  public final Object target;
  public final Object key;

  public BinaryArgInvoker(int caseIndex, Object target, Object key) {
    this.caseIndex = caseIndex;
    this.target = target;
    this.key = key;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.q_2.a(((com.braze.models.Banner) target), ((java.lang.String) key));
      case 1: return com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingImprintScreenKt.onAnswerSubmitted(((r0.n1_2) target), ((com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel) key));
      // Any caseIndex but 0 or 1 lands here, negatives included.
      default: return com.braze.Braze.K0(((com.braze.Braze) target), ((com.braze.events.InAppMessageEvent) key));
    }
  }
}
