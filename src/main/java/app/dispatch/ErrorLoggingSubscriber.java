/*
 * Event subscriber that casts each incoming event to Throwable and forwards it to w7_2.a, passing
 * the stored owner and a null second argument.
 */
package app.dispatch;

import app.core.w7_2;

import com.braze.events.IEventSubscriber;

/** Passes each received Throwable on to the owner. */
public final class ErrorLoggingSubscriber implements IEventSubscriber {
    public final w7_2 owner;

    public ErrorLoggingSubscriber(w7_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void trigger(Object event) {
        Throwable e = (Throwable) event;
        w7_2.a(owner, null, e);
    }
}
