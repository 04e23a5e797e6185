/*
 * Passes the stored text to one of five calls picked by caseIndex when invoke() is called; 4 and
 * any unmatched index reach the last call.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class StringCaseInvoker implements Function0 {
  public final int caseIndex;
  public final String text;

  public StringCaseInvoker(String text, int caseIndex) {
    this.caseIndex = caseIndex;
    this.text = text;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.g0_2.c(text);
      case 1: return bo.app.vg_2.a(text);
      case 2: return bo.app.w8_2.b(text);
      case 3: return com.braze.BrazeUser.R(text);
      default: return com.braze.support.WebContentUtils.k(text);
    }
  }
}
