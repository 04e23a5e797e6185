/*
 * Captures one String and passes it to one of two targets when invoked, returning the target's
 * result.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkStringB implements Function0 {
    public final int selector;
    public final String text;

    public DispatchThunkStringB(String text, int selector) {
        this.selector = selector;
        this.text = text;
    }

    @Override
    public Object invoke() {
        // Selector 0 takes the first call, and any other value the notification utility call.
        switch (selector) {
            case 0:
                return bo.app.a7_2.b(text);
            default:
                return com.braze.push.BrazeNotificationUtils.k0(text);
        }
    }
}
