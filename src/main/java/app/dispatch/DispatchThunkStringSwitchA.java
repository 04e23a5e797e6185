/*
 * Captures one String and, on invoke, forwards it to one of three targets chosen by selector,
 * returning that target's result.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkStringSwitchA implements Function0 {
    public final int selector;
    public final String text;

    public DispatchThunkStringSwitchA(String text, int selector) {
        this.selector = selector;
        this.text = text;
    }

    @Override
    public Object invoke() {
        // Selectors 0 and 1 are explicit. 2, and any other value including negatives, takes the
        // last branch.
        switch (selector) {
            case 0:
                return bo.app.d4_2.e(text);
            case 1:
                return com.braze.push.BrazePushReceiver.Companion.g(text);
            default:
                return com.braze.support.d_2.a(text);
        }
    }
}
