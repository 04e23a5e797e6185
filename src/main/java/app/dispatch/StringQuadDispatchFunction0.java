/*
 * Defers one of four static calls on a captured String, with invoke switching on kind and
 * returning the chosen call's result. Kinds 0, 1 and 2 each have a branch. All others, such as 3
 * or -1, fall to the default.
 */
package app.dispatch;

import app.core.ig_2;
import app.core.x4_2;

import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class StringQuadDispatchFunction0 implements Function0 {
    public final int kind;
    public final String arg;

    public StringQuadDispatchFunction0(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ig_2.d(arg);
            case 1:
                return bo.app.t2_2.b(arg);
            case 2:
                return x4_2.a(arg);
            default:
                return BrazePushReceiver.Companion.r(arg);
        }
    }
}
