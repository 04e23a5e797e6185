/*
 * Holds two Strings and, on invoke, passes them in stored order to m1_2.h when the selector is 0
 * or to Braze.I1 for any other selector, returning the result.
 */
package app.dispatch;

import app.core.m1_2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class StringPairCall implements Function0 {
  public final int selector;

  public final String first;

  public final String second;

  public StringPairCall(String first, String second, int selector) {
    this.selector = selector;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        return m1_2.h(this.first, this.second);
      default:
        return Braze.I1(this.first, this.second);
    }
  }
}
