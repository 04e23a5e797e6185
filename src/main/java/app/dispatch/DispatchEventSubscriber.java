/*
 * Routes a subscribed event to one of two handlers, chosen by an integer fixed at construction.
 * trigger passes the stored target and the incoming event to that handler and returns nothing.
 */
package app.dispatch;

import com.braze.events.IEventSubscriber;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class DispatchEventSubscriber implements IEventSubscriber {
    public final int selector;
    public final Object target;

    public DispatchEventSubscriber(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void trigger(Object value) {
        // Only 0 has its own case, so every other selector value, negatives included, reaches the
        // in-app message manager branch. The event is cast here and not at registration, so a
        // subscriber attached to the wrong event type fails with ClassCastException when it fires.
        switch (selector) {
            case 0:
                bo.app.o6_2.a((bo.app.o6_2) target, (bo.app.a6_2) value);
                return;
            default:
                BrazeInAppMessageManager.a0((BrazeInAppMessageManager) target, (SdkDataWipeEvent) value);
                return;
        }
    }
}
