/*
 * Chooses among six argument-free calls by a constructor-supplied case number and runs the chosen
 * one each time invoke() is called.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class IntSelectorInvoker8 implements Function0 {
  public final int caseIndex;

  public IntSelectorInvoker8(int caseIndex) {
    this.caseIndex = caseIndex;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.w5_2.a();
      case 1: return com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper.a();
      case 2: return com.braze.Braze.a();
      case 3: return com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView.f();
      case 4: return ((com.braze.push.BrazeNotificationStyleFactory.Companion) null).o();
      // Covers 5 and every unmatched caseIndex.
      default: return com.braze.support.BrazeImageUtils.u();
    }
  }
}
