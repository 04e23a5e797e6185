/*
 * Captures a long and a kind, and on invoke() passes the long to one of two static methods.
 */
package app.dispatch;

import app.core.m1_2;
import app.core.vg_2;

import kotlin.jvm.functions.Function0;

/** Adapts a long argument to the call shape this class expects. */
public final class LongArgFunction implements Function0 {
    public final int kind;
    /**
     * Stored as a primitive, so it cannot be null.
     */
    public final long value;

    public LongArgFunction(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return m1_2.b(this.value);
            default:
                return vg_2.a(this.value);
        }
    }
}
