/*
 * Defers a call on one String, sending it to bo.app.g0_2.e for index 0 and to bo.app.m1_2.f for
 * every other index.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class StringArgThunkA implements Function0 {
    public final String arg;
    public final int index;

    public StringArgThunkA(String str, int index) {
        this.index = index;
        this.arg = str;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Results are returned as received, with no transformation or null check in
                // between.
                Object caseZeroResult = bo.app.g0_2.e(this.arg);
                return caseZeroResult;
            default:
                Object defaultResult = bo.app.m1_2.f(this.arg);
                return defaultResult;
        }
    }
}
