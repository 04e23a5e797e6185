/*
 * Defers a call on the stored String: selector 0 passes it to d4_2.o and any other selector to
 * xg_2.b, and invoke returns that call's result.
 */
package app.dispatch;

import app.core.d4_2;
import app.core.xg_2;

import kotlin.jvm.functions.Function0;

public final class StringValueCall implements Function0 {
  public final int selector;

  public final String value;

  public StringValueCall(String value, int selector) {
    this.selector = selector;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        return d4_2.o(this.value);
      default:
        return xg_2.b(this.value);
    }
  }
}
