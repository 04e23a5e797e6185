/*
 * Implements Function1, so the argument comes in at call time while the receiver is stored up
 * front. Kind picks which method gets both.
 */
package app.dispatch;

import app.core.f2_2;

import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function1;
import kotlin.text.g_2$b;

/** Adapts a single-argument callback to the call shape this class expects. */
public final class SingleArgFunction implements Function1 {
    public final int kind;
    public final Object target;

    public SingleArgFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return f2_2.a((f2_2) this.target, (IBrazeLocation) arg);
            default:
                // Any kind other than 0 lands here. The argument must be an Integer, and null
                // passes the cast unchanged.
                return ((g_2$b) this.target).g((Integer) arg);
        }
    }
}
