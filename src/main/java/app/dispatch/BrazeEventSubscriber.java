package app.dispatch;

import app.core.cf_2;
import app.core.mg_2;
import app.core.vg_2;
import app.core.w7_2;

import com.braze.events.IEventSubscriber;

// Passes a Braze event, together with the captured receiver, to one of two handlers chosen by selector.
public final class BrazeEventSubscriber implements IEventSubscriber {
    public final Object receiver;
    public final int selector;

    public BrazeEventSubscriber(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final void trigger(Object payload) {
        // Any selector other than 0 takes the second branch. The casts throw ClassCastException
        // when receiver or payload doesn't match the chosen handler.
        switch (selector) {
            case 0:  vg_2.a((vg_2) receiver, (mg_2) payload);  return;
            default: w7_2.a((w7_2) receiver, (cf_2) payload); return;
        }
    }
}
