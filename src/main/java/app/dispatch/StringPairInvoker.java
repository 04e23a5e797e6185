/*
 * Defers a two-String call until invoke(), passing text then secondText in the order the
 * constructor received them. caseIndex 0 picks the first call, any other value the second.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class StringPairInvoker implements Function0 {
  public final int caseIndex;
  public final String text;
  public final String secondText;

  public StringPairInvoker(String text, String secondText, int caseIndex) {
    this.caseIndex = caseIndex;
    this.text = text;
    this.secondText = secondText;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.t1_2.a(text, secondText);
      default: return com.braze.support.WebContentUtils.c(text, secondText);
    }
  }
}
