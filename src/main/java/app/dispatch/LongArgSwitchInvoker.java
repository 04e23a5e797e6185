/*
 * Defers one of two static calls on a primitive long, chosen by the selector.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class LongArgSwitchInvoker implements Function0 {
    public final int selector;
    /**
     * As a primitive it can never be null.
     */
    public final long argument;

    /**
     * Unlike most siblings, this constructor takes the selector first and the long second.
     */
    public LongArgSwitchInvoker(int selector, long argument) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // 0 picks the first target; every other value picks the second.
        switch (this.selector) {
            case 0: return bo.app.i2_2.a(argument);
            default: return bo.app.t2_2.a(argument);
        }
    }
}
