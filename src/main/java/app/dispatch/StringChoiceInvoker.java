/*
 * Defers one of two calls taking the stored text; caseIndex 0 selects the first and every other
 * value the second.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class StringChoiceInvoker implements Function0 {
  public final int caseIndex;
  public final String text;

  public StringChoiceInvoker(String text, int caseIndex) {
    this.caseIndex = caseIndex;
    this.text = text;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.a7_2.a(text);
      default: return bo.app.d4_2.n(text);
    }
  }
}
