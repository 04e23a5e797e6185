/*
 * Stores a target and a long and passes them on when invoked. Selector 0 casts the target to qd_2
 * for qd_2.a, and any other selector treats it as a String for zc_2.b.
 */
package app.dispatch;

import app.core.qd_2;
import app.core.zc_2;

import kotlin.jvm.functions.Function0;

public final class ObjectLongCall implements Function0 {
  public final int selector;

  public final Object target;

  public final long number;

  public ObjectLongCall(Object target, int selector, long number) {
    this.selector = selector;
    this.target = target;
    this.number = number;
  }

  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        return qd_2.a((qd_2) this.target, this.number);
      default:
        return zc_2.b((String) this.target, this.number);
    }
  }
}
