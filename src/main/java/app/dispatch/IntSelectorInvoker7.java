/*
 * Defers one of eight argument-free calls until invoke(). The final caseIndex set in the
 * constructor picks the call, and invoke() returns whatever that call yields.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class IntSelectorInvoker7 implements Function0 {
  public final int caseIndex;

  public IntSelectorInvoker7(int caseIndex) {
    this.caseIndex = caseIndex;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.q2_2.a();
      case 1: return bo.app.xg_2.b();
      case 2: return com.brisazo.lucid.ui.screens.course.maps.MapsScreen2Kt.emptyAction();
      case 3: return com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper.j();
      case 4: return com.braze.Braze.Companion.m();
      case 5: return ((com.braze.push.BrazeNotificationStyleFactory.Companion) null).i();
      case 6: return com.braze.push.BrazePushReceiver.Companion.f();
      // Reached for 7 and for any caseIndex outside 0 to 6.
      default: return com.braze.support.BrazeImageUtils.w();
    }
  }
}
