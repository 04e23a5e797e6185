package app.dispatch;

import app.core.ig_2;

import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

// Function0 that passes the captured String to one of two targets chosen by selector.
public final class StringArgJavascriptInvoker implements Function0 {
    public final String arg;
    public final int selector;

    public StringArgJavascriptInvoker(String arg, int selector) {
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Selector 0 picks the first target. Any other value, not just 1, picks the second, and
        // arg is forwarded without checks.
        switch (selector) {
            case 0:  return ig_2.e(arg);
            default: return UserJavascriptInterfaceBase.G(arg);
        }
    }
}
