/*
 * On invoke, passes the stored string to one of four calls selected by caseIndex and returns
 * whatever that call returns.
 */
package app.dispatch;

import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.support.BrazeLogger;

import kotlin.jvm.functions.Function0;

public final class StringSwitchFunctionD implements Function0 {
    public final int caseIndex;
    public final String value;

    public StringSwitchFunctionD(String value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // 0 to 2 are explicit; 3 and any other index reach BrazeLogger.d.
        switch (caseIndex) {
            case 0: return bo.app.d4_2.d(value);
            case 1: return bo.app.j9_2.b(value);
            case 2: return BannersDataStoreProvider$Companion.e(value);
            default: return BrazeLogger.d(value);
        }
    }
}
