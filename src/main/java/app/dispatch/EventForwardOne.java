/*
 * Forwards each Braze event to a static handler along with the stored target: selector 0 goes to
 * b2_2.a, and any other value goes to w7_2.a.
 */
package app.dispatch;

import app.core.b2_2;
import app.core.gf_2;
import app.core.sf_2;
import app.core.w7_2;

import com.braze.events.IEventSubscriber;

public final class EventForwardOne implements IEventSubscriber {
  public final int selector;

  public final Object target;

  public EventForwardOne(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final void trigger(Object event) {
    switch (this.selector) {
      case 0:
        // The casts run per event, so a mismatched target or event type throws ClassCastException
        // here, not at construction.
        b2_2.a((b2_2) this.target, (gf_2) event);
        return;
      default:
        w7_2.a((w7_2) this.target, (sf_2) event);
    }
  }
}
