/*
 * Binds a long to one of two two-argument calls, leaving the second argument to be supplied later
 * through Function1.invoke.
 */
package app.dispatch;

import app.core.qd_2;
import app.core.rd_2;

import kotlin.jvm.functions.Function1;

public final class LongArgFunction1Thunk implements Function1 {
    public final long arg;
    public final int index;

    public LongArgFunction1Thunk(int index, long value) {
        this.index = index;
        this.arg = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Index 0 expects obj to be an rd_2; any other type throws ClassCastException at
                // this cast.
                return bo.app.k7_2.b(this.arg, (rd_2) obj);
            default:
                // Every other index casts obj to bo.app.k7_2 instead, so the type a caller passes
                // must match the index.
                return qd_2.b(this.arg, (bo.app.k7_2) obj);
        }
    }
}
