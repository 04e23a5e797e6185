/*
 * Serves as a Braze event listener for two handlers. trigger() hands the stored target and the
 * event, both cast, to the static method selected by kind.
 */
package app.dispatch;

import app.core.lb_2;
import app.core.qd_2;
import app.core.w7_2;
import app.core.y5_2;

import com.braze.events.IEventSubscriber;

/** Routes a Braze event to one of two handlers, chosen by kind. */
public final class BrazeEventSubscriberB implements IEventSubscriber {
    public final int kind;
    public final Object target;

    public BrazeEventSubscriberB(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        // Kind 0 is the only explicit case. Every other value uses the second handler, and a
        // mismatched event type fails at the cast.
        switch (this.kind) {
            case 0:
                qd_2.a((qd_2) this.target, (lb_2) event);
                return;
            default:
                w7_2.a((w7_2) this.target, (y5_2) event);
                return;
        }
    }
}
