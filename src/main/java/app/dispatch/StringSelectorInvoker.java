/*
 * Holds a String for one of four calls chosen by caseIndex and makes that call when invoke() runs,
 * returning its result. Indices past 2 and negative ones reach the last call.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class StringSelectorInvoker implements Function0 {
  public final int caseIndex;
  public final String text;

  public StringSelectorInvoker(String text, int caseIndex) {
    this.caseIndex = caseIndex;
    this.text = text;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.d0_2.a(text);
      case 1: return com.braze.storage.TriggerDataStoreProvider$Companion.g(text);
      case 2: return com.braze.support.c_2.a(text);
      default: return com.braze.ui.UserJavascriptInterfaceBase.D(text);
    }
  }
}
