/*
 * Holds an untyped target and a case number. On invoke() it casts the target to the type the
 * chosen case expects, then passes it to one of three calls.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class ObjectArgInvoker2 implements Function0 {
  public final int caseIndex;
  public final Object target;

  public ObjectArgInvoker2(Object target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.d0_2.c((bo.app.a0_2) target);
      case 1: return bo.app.od_2.a((bo.app.qd_2) target);
      // Any caseIndex other than 0 or 1 ends here.
      default: return com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper.d(((com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper) target));
    }
  }
}
