package app.dispatch;

import app.core.d4_2;
import app.core.ja_2;
import app.core.nb_2;

import com.braze.support.BrazeLogger;

import kotlin.jvm.functions.Function0;

// One Function0 wrapper with a selector and a captured String argument; `invoke()`
// passes the argument to the target chosen by selector.
public final class StringArgInvoker implements Function0 {
    public final int selector;
    public final String arg;

    public StringArgInvoker(String arg, int selector) {
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // arg is passed on exactly as stored, with no check here. Selectors other than 0 to 2
        // reach the default.
        switch (selector) {
            case 0:  return d4_2.g(arg);
            case 1:  return ja_2.a(arg);
            case 2:  return nb_2.c(arg);
            default: return BrazeLogger.e(arg);
        }
    }
}
