/*
 * Defers a call that takes the stored int: selector 0 passes it to b2_2.a and any other selector
 * to InAppMessageBase.d, and invoke returns that call's result.
 */
package app.dispatch;

import app.core.b2_2;

import com.braze.models.inappmessage.InAppMessageBase;

import kotlin.jvm.functions.Function0;

public final class IntCall implements Function0 {
  public final int selector;

  public final int value;

  public IntCall(int value, int selector) {
    this.selector = selector;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    switch(selector) {
      case 0:
        return b2_2.a(value);
      default:
        return InAppMessageBase.d(value);
    }
  }
}
