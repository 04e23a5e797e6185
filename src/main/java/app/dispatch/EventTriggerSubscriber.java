/*
 * Event subscriber whose kind chooses between two static handlers, each receiving the stored
 * target and the event cast to that handler's types.
 */
package app.dispatch;

import app.core.jf_2;
import app.core.mf_2;
import app.core.w7_2;

import com.braze.events.IEventSubscriber;

/** Forwards each event to the target handler selected by {@code kind}. */
public final class EventTriggerSubscriber implements IEventSubscriber {
    public final int kind;
    public final Object target;

    public EventTriggerSubscriber(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        switch (kind) {
            case 0:
                bo.app.q4_2.a((bo.app.q4_2) target, (mf_2) event);
                // Without this return, case 0 would fall through and also run the default handler.
                return;
            default:
                w7_2.a((w7_2) target, (jf_2) event);
        }
    }
}
