/*
 * Captures a String and passes it to one of two targets on invoke, picked by selector, returning
 * the result.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkStringSwitchC implements Function0 {
    public final int selector;
    public final String text;

    public DispatchThunkStringSwitchC(String text, int selector) {
        this.selector = selector;
        this.text = text;
    }

    @Override
    public Object invoke() {
        // Only 0 has its own case. Every other value runs the JavaScript interface call.
        switch (selector) {
            case 0:
                return bo.app.d4_2.h(text);
            default:
                return com.braze.ui.UserJavascriptInterfaceBase.o(text);
        }
    }
}
