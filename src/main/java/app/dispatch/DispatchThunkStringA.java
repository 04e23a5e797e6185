/*
 * Captures one String and passes it to one of two targets on invoke, returning the result.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkStringA implements Function0 {
    public final int selector;
    public final String text;

    public DispatchThunkStringA(String text, int selector) {
        this.selector = selector;
        this.text = text;
    }

    @Override
    public Object invoke() {
        // Selector 0 picks the first target, and every other value the messaging service
        // companion.
        switch (selector) {
            case 0:
                return bo.app.m1_2.d(text);
            default:
                return com.braze.push.BrazeFirebaseMessagingService.Companion.l(text);
        }
    }
}
