/*
 * Captures a String and a selector. `invoke()` hands the String to one of three targets and
 * returns that target's result unchanged.
 */
package app.dispatch;

import app.core.g0_2;
import app.core.w6_2;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

// Function0 that passes the captured String to one target chosen by selector.
public final class StringArgImageInvoker implements Function0 {
    public final String arg;
    public final int selector;

    public StringArgImageInvoker(String arg, int selector) {
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 are explicit. Selector 2 and any other value, for example 5 or -1, go
        // to BrazeImageUtils.p(arg).
        switch (selector) {
            case 0:  return g0_2.d(arg);
            case 1:  return w6_2.a(arg);
            default: return BrazeImageUtils.p(arg);
        }
    }
}
