/*
 * Defers one of four static calls on the stored String, picked by selector. invoke returns that
 * call's result.
 */
package app.dispatch;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class StringLookupSwitchInvoker implements Function0 {
    public final int selector;
    /**
     * Passed as is to whichever branch runs.
     */
    public final String argument;

    public StringLookupSwitchInvoker(String argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // 0 to 2 match their own call; 3 and any other value, negative included, run the BrazeUser
        // call.
        switch (this.selector) {
            case 0: return bo.app.m1_2.b(argument);
            case 1: return bo.app.o8_2.e(argument);
            case 2: return bo.app.w8_2.c(argument);
            default: return BrazeUser.v(argument);
        }
    }
}
