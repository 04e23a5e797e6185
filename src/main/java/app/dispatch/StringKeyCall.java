/*
 * Defers a call on the stored String: selector 0 uses b2_2.b, 1 uses Braze.u and any other value
 * uses BrazeUser.O. invoke returns whatever the chosen call produces.
 */
package app.dispatch;

import app.core.b2_2;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class StringKeyCall implements Function0 {
  public final int selector;

  public final String value;

  public StringKeyCall(String value, int selector) {
    this.selector = selector;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        return b2_2.b(this.value);
      case 1:
        return Braze.u(this.value);
      default:
        return BrazeUser.O(this.value);
    }
  }
}
