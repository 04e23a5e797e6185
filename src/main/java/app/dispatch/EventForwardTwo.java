/*
 * Forwards each Braze event to a static handler along with the stored target: selector 0 goes to
 * g0_2.a, and any other value goes to w5_2.a.
 */
package app.dispatch;

import app.core.g0_2;
import app.core.i0_2;
import app.core.u5_2;
import app.core.w5_2;

import com.braze.events.IEventSubscriber;

public final class EventForwardTwo implements IEventSubscriber {
  public final int selector;

  public final Object target;

  public EventForwardTwo(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final void trigger(Object event) {
    switch (this.selector) {
      case 0:
        // The casts run per event, so a mismatched target or event type throws ClassCastException
        // here, not at construction.
        g0_2.a((g0_2) this.target, (i0_2) event);
        return;
      default:
        w5_2.a((w5_2) this.target, (u5_2) event);
    }
  }
}
