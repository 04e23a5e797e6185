/*
 * Pairs a long with an object and forwards both to one of two static methods, chosen by kind.
 */
package app.dispatch;

import app.core.qd_2;
import app.core.rd_2;
import app.core.y9_2;
import app.core.zg_2;

import kotlin.jvm.functions.Function0;

/** Routes a (long, Object) call to a two-argument static method. */
public final class LongObjectFunction implements Function0 {
    public final int kind;
    public final long value;
    public final Object target;

    /**
     * The constructor takes the target first and the long last, but the calls below pass the long
     * first.
     */
    public LongObjectFunction(Object target, int kind, long value) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return qd_2.b(this.value, (rd_2) this.target);
            default:
                return zg_2.a(this.value, (y9_2) this.target);
        }
    }
}
