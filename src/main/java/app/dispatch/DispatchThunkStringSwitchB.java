/*
 * Forwards one captured String to one of four targets chosen by selector when invoked, returning
 * the chosen target's result.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkStringSwitchB implements Function0 {
    public final int selector;
    public final String text;

    public DispatchThunkStringSwitchB(String text, int selector) {
        this.selector = selector;
        this.text = text;
    }

    @Override
    public Object invoke() {
        // Three selectors have explicit cases. 3, and any value outside 0 to 2, reaches the static
        // call on the SDK's main class.
        switch (selector) {
            case 0:
                return bo.app.a8_2.a(text);
            case 1:
                return bo.app.d4_2.j(text);
            case 2:
                return bo.app.w6_2.d(text);
            default:
                return com.braze.Braze.P(text);
        }
    }
}
