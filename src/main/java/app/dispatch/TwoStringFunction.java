/*
 * Stores two Strings and passes them, in order, to one of two static methods selected by kind.
 */
package app.dispatch;

import app.core.ig_2;

import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

/** Adapts a two-string call to the call shape this class expects. */
public final class TwoStringFunction implements Function0 {
    public final int kind;
    public final String first;
    public final String second;

    /**
     * The strings keep their argument order in both calls.
     */
    public TwoStringFunction(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ig_2.b(this.first, this.second);
            default:
                return BrazePushReceiver.Companion.m(this.first, this.second);
        }
    }
}
