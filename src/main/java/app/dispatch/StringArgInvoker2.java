/*
 * Defers one of two calls on a stored String, chosen by caseIndex, until invoke() runs and returns
 * its result.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class StringArgInvoker2 implements Function0 {
  public final int caseIndex;
  public final String text;

  public StringArgInvoker2(String text, int caseIndex) {
    this.caseIndex = caseIndex;
    this.text = text;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.ih_2.a(text);
      default: return com.braze.Braze.z0(text);
    }
  }
}
