/*
 * Runs one of three calls on the stored text when invoke() is called. caseIndex 0 and 1 pick the
 * first two, and any other value falls back to the third.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class StringFallbackInvoker implements Function0 {
  public final int caseIndex;
  public final String text;

  public StringFallbackInvoker(String text, int caseIndex) {
    this.caseIndex = caseIndex;
    this.text = text;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.t2_2.d(text);
      case 1: return com.braze.BrazeUser.g(text);
      default: return com.braze.support.WebContentUtils.g(text);
    }
  }
}
