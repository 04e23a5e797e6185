/*
 * Lets one class act as a Braze event listener for two handlers. trigger() casts the stored target
 * and the incoming event to the types that the chosen static handler takes, then passes both on.
 */
package app.dispatch;

import app.core.g0_2;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.contentcards.ContentCardsFragment;

/** Adapts a Braze IEventSubscriber.trigger(Object) call to the call the class expects. */
public final class BrazeEventSubscriberAdapter implements IEventSubscriber {
    public final int kind;
    public final Object target;

    public BrazeEventSubscriberAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        switch (this.kind) {
            case 0:
                g0_2.a((g0_2) this.target, (BrazeUserChangeEvent) event);
                return;
            default:
                // Any kind except 0 lands here. A target or event of another type throws
                // ClassCastException.
                ContentCardsFragment.h((ContentCardsFragment) this.target, (SdkDataWipeEvent) event);
                return;
        }
    }
}
