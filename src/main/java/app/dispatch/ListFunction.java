/*
 * Stores one argument and a kind. invoke() casts the argument to whatever the chosen static method
 * takes and returns that method's result.
 */
package app.dispatch;

import app.core.c8_2;
import app.core.g0_2;
import app.core.wa_2;

import com.braze.models.Banner;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Adapts a single-argument call to the call shape this class expects. */
public final class ListFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ListFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects a List and kind 1 a Banner. Any other value casts the target to wa_2.
        switch (this.kind) {
            case 0:
                return c8_2.a((List) this.target);
            case 1:
                return g0_2.e((Banner) this.target);
            default:
                return wa_2.b((wa_2) this.target);
        }
    }
}
