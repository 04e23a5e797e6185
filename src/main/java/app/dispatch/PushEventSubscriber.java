/*
 * Acts as a Braze event listener that hands the stored target and the event, cast to matching
 * types, to one of two static handlers.
 */
package app.dispatch;

import app.core.qd_2;
import app.core.u5_2;

import com.braze.events.BrazePushEvent;
import com.braze.events.IEventSubscriber;
import com.brisazo.lucid.App;

/** Adapts a Braze IEventSubscriber trigger callback to the callee's method. */
public final class PushEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final Object target;

    public PushEventSubscriber(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        switch (this.kind) {
            case 0:
                qd_2.a((qd_2) this.target, (u5_2) event);
                return;
            // Any kind other than 0 delivers the event to the app's push handler. A non-push event
            // fails at the cast.
            default:
                App.onBrazePushEvent((App) this.target, (BrazePushEvent) event);
                return;
        }
    }
}
