/*
 * Holds a String and a case number; invoke() hands the String to the first call for 0, or to the
 * second for any other value.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class StringDefaultInvoker implements Function0 {
  public final int caseIndex;
  public final String text;

  public StringDefaultInvoker(String text, int caseIndex) {
    this.caseIndex = caseIndex;
    this.text = text;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.m1_2.n(text);
      default: return com.braze.support.ValidationUtils.l(text);
    }
  }
}
