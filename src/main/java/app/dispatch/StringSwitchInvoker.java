/*
 * Passes the stored text to one of three calls chosen by caseIndex at invoke() time; 2 and any
 * unmatched value take the last one.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class StringSwitchInvoker implements Function0 {
  public final int caseIndex;
  public final String text;

  public StringSwitchInvoker(String text, int caseIndex) {
    this.caseIndex = caseIndex;
    this.text = text;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.g0_2.b(text);
      case 1: return bo.app.t1_2.a(text);
      default: return bo.app.w8_2.a(text);
    }
  }
}
