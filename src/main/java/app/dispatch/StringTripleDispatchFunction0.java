/*
 * Captures a string and a kind, and invoke passes that string to one of three static calls,
 * returning its result. Kinds 0 and 1 are explicit; any other value uses the last call.
 */
package app.dispatch;

import com.braze.BrazeUser;
import com.braze.support.ReflectionUtils;

import kotlin.jvm.functions.Function0;

public final class StringTripleDispatchFunction0 implements Function0 {
    public final int kind;
    public final String arg;

    public StringTripleDispatchFunction0(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return bo.app.f3_2.a(arg);
            case 1:
                return BrazeUser.c(arg);
            default:
                return ReflectionUtils.d(arg);
        }
    }
}
