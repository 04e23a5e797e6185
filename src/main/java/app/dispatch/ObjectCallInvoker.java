/*
 * Defers one of nine single-target calls behind Function0. The constructor stores an untyped
 * target with a case number; invoke() casts the target to the type of the chosen case and returns
 * that call's result.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class ObjectCallInvoker implements Function0 {
  public final int caseIndex;
  public final Object target;

  public ObjectCallInvoker(Object target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      // Each caseIndex needs a target of its cast type, or the cast throws ClassCastException when
      // invoke() runs, not at construction.
      case 0: return bo.app.hg_2.b((java.io.File) target);
      case 1: return bo.app.vg_2.f((bo.app.ga_2) target);
      case 2: return com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep.a((com.braze.ui.actions.brazeactions.steps.StepData) target);
      case 3: return com.brisazo.lucid.ui.screens.course.maps.BadgeIconContent.readLottieProgress((x6.n_2) target);
      case 4: return com.brisazo.lucid.ui.screens.freemium.onboarding.screens.ShowMoreItem.setShowMoreTrue((r0.n1_2) target);
      case 5: return com.brisazo.lucid.ui.screens.new_home.NewHomeContent.onAccountsButtonClick((com.brisazo.lucid.ui.screens.new_home.NewHomeFragment) target);
      case 6: return com.braze.Braze.i1((com.braze.Braze) target);
      case 7: return com.braze.push.BrazeFirebaseMessagingService.Companion.a((java.util.Map) target);
      // Passes the cast target and also its own k field as a second argument.
      default: return am.j1_2.a(((yl.g_2) target), ((yl.g_2) target).k);
    }
  }
}
