package app.dispatch;

import app.core.od_2;
import app.core.rd_2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

// LongArgInvoker passes a captured receiver and a captured long to the target chosen by selector.
public final class LongArgInvoker implements Function0 {
    public final Object receiver;
    public final int selector;
    public final long value;

    public LongArgInvoker(Object receiver, int selector, long value) {
        this.selector = selector;
        this.receiver = receiver;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // value is passed as the primitive long captured at construction. Any selector other than
        // 0 casts receiver to Braze.
        switch (selector) {
            case 0:  return od_2.a((rd_2) receiver, value);
            default: return Braze.t1((Braze) receiver, value);
        }
    }
}
