/*
 * Defers one of eight argument-free calls, chosen by caseIndex, behind Function0, and returns the
 * selected call's result from invoke().
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class IntSelectorInvoker3 implements Function0 {
  public final int caseIndex;

  public IntSelectorInvoker3(int caseIndex) {
    this.caseIndex = caseIndex;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.bd_2.m();
      case 1: return bo.app.ff_2.b();
      case 2: return bo.app.w7_2.h();
      case 3: return com.braze.ui.inappmessage.BrazeInAppMessageManager.B();
      case 4: return com.braze.Braze.X0();
      case 5: return com.braze.managers.BrazeGeofenceManager.z();
      case 6: return com.braze.models.inappmessage.InAppMessageHtmlBase.m();
      // Catches 7 and any other unmatched index, so every value of caseIndex leads invoke() to
      // some call.
      default: return com.braze.push.BrazeNotificationUtils.g();
    }
  }
}
