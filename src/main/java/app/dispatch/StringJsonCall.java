/*
 * Defers a call on the stored String: selector 0 passes it to zc_2.b and any other selector to
 * JsonUtils.f, and invoke returns that result.
 */
package app.dispatch;

import app.core.zc_2;

import com.braze.support.JsonUtils;

import kotlin.jvm.functions.Function0;

public final class StringJsonCall implements Function0 {
  public final int selector;

  public final String value;

  public StringJsonCall(String value, int selector) {
    this.selector = selector;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    switch(selector) {
      case 0:
        return zc_2.b(value);
      default:
        return JsonUtils.f(value);
    }
  }
}
