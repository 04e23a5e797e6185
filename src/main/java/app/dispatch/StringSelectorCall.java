/*
 * Defers a call on the stored String chosen by the selector: 0 runs d4_2.p, and any value other
 * than 0 and 1 runs i_2.a. invoke returns that call's result.
 */
package app.dispatch;

import app.core.d4_2;

import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.support.i_2;

import kotlin.jvm.functions.Function0;

public final class StringSelectorCall implements Function0 {
  public final int selector;

  public final String value;

  public StringSelectorCall(String value, int selector) {
    this.selector = selector;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    switch(selector) {
      case 0:
        return d4_2.p(value);
      case 1:
        return ((BrazeNotificationStyleFactory.Companion) null).q(value);
      default:
        return i_2.a(value);
    }
  }
}
