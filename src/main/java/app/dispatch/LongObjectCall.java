/*
 * Defers one of two calls on a long and a target. The constructor used fixes which call runs, so
 * selector is only ever 0 or 1.
 */
package app.dispatch;

import app.core.k7_2;
import app.core.y9_2;
import app.core.zg_2;

import kotlin.jvm.functions.Function0;

public final class LongObjectCall implements Function0 {
  public final int selector;

  public final long number;

  public final Object target;

  /**
   * Sets selector 1, so invoke takes the default branch and calls zg_2.b(number, target).
   */
  public LongObjectCall(long number, y9_2 target) {
    this.selector = 1;
    this.number = number;
    this.target = target;
  }

  /**
   * Sets selector 0, so invoke calls k7_2.b(target, number), with the argument order reversed from
   * the other branch.
   */
  public LongObjectCall(k7_2 target, long number) {
    this.selector = 0;
    this.target = target;
    this.number = number;
  }

  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        return k7_2.b((k7_2) this.target, this.number);
      default:
        y9_2 jsonPutable = (y9_2) this.target;
        return zg_2.b(this.number, jsonPutable);
    }
  }
}
