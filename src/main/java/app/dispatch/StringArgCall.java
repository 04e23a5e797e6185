/*
 * Defers a call on the stored String: selector 0 runs o8_2.b, 1 runs w8_2.e, 2 runs
 * DefaultInAppMessageWebViewClientListener.g, and any other value runs UriAction.a. Each receives
 * the string, and invoke returns its result.
 */
package app.dispatch;

import app.core.o8_2;
import app.core.w8_2;

import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class StringArgCall implements Function0 {
  public final int selector;

  public final String value;

  public StringArgCall(String value, int selector) {
    this.selector = selector;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        return o8_2.b(this.value);
      case 1:
        return w8_2.e(this.value);
      case 2:
        return DefaultInAppMessageWebViewClientListener.g(this.value);
      default:
        return UriAction.a(this.value);
    }
  }
}
