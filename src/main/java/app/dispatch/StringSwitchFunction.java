/*
 * Holds one string and, on invoke, passes it to one of three calls picked by caseIndex, returning
 * that call's result.
 */
package app.dispatch;

import com.braze.BrazeUser;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class StringSwitchFunction implements Function0 {
    public final int caseIndex;
    public final String value;

    public StringSwitchFunction(String value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 are explicit; any other index goes to FeatureFlagsDataStoreProvider$Companion.j.
        switch (caseIndex) {
            case 0: return bo.app.b8_2.a(value);
            case 1: return BrazeUser.q(value);
            default: return FeatureFlagsDataStoreProvider$Companion.j(value);
        }
    }
}
