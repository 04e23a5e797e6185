/*
 * Forwards two stored objects and a timestamp to one of two calls on invoke, casting the objects
 * to that call's parameter types.
 */
package app.dispatch;

import app.core.rd_2;
import app.core.sd_2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LongSwitchFunction implements Function0 {
    public final int caseIndex;
    public final Object first, second;
    public final long timestamp;

    public LongSwitchFunction(Object first, Object second, long timestamp, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        // 0 selects rd_2.a with an rd_2 and an sd_2; any other index selects Braze.D1, which needs
        // a Braze and a String.
        switch (caseIndex) {
            case 0: return rd_2.a((rd_2) first, (sd_2) second, timestamp);
            default: return Braze.D1((Braze) first, (String) second, timestamp);
        }
    }
}
