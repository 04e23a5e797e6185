/*
 * Defers a call on the stored String: selector 0 runs ig_2.a and any other value runs
 * JavascriptInterfaceBase.b, and invoke returns the call's result as is.
 */
package app.dispatch;

import app.core.ig_2;

import com.braze.ui.JavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class StringSelectorCallTwo implements Function0 {
  public final int selector;

  public final String value;

  public StringSelectorCallTwo(String value, int selector) {
    this.selector = selector;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    switch(selector) {
      case 0:
        return ig_2.a(value);
      default:
        return JavascriptInterfaceBase.b(value);
    }
  }
}
