/*
 * Defers one of three single-String calls behind Function0, chosen by caseIndex; 0 and 1 pick the
 * first two and every other value the third.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class StringValidationInvoker implements Function0 {
  public final int caseIndex;
  public final String text;

  public StringValidationInvoker(String text, int caseIndex) {
    this.caseIndex = caseIndex;
    this.text = text;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.m1_2.j(text);
      case 1: return com.braze.BrazeUser.i(text);
      default: return com.braze.support.ValidationUtils.a(text);
    }
  }
}
