/*
 * Wraps one of five String-taking static calls as a Function0 chosen by selector. invoke returns
 * the chosen call's result.
 */
package app.dispatch;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class StringCallSwitchInvoker implements Function0 {
    public final int selector;
    /**
     * Handed to every branch unchanged; null is passed through.
     */
    public final String argument;

    public StringCallSwitchInvoker(String argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 3 are explicit; every other int runs the last branch.
        switch (this.selector) {
            case 0: return bo.app.d4_2.m(argument);
            case 1: return bo.app.u0_2.a(argument);
            case 2: return bo.app.w6_2.b(argument);
            case 3: return Braze.E1(argument);
            default: return com.braze.support.h_2.b(argument);
        }
    }
}
