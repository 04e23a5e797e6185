/*
 * Stores only caseIndex and lets invoke pick one of twelve static no-argument calls, returning
 * whatever that call returns.
 */
package app.dispatch;

import app.core.f5_2;

import com.braze.BrazeUser;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.braze.ui.support.ViewUtils;

import kotlin.jvm.functions.Function0;

public final class NoArgSwitchFunctionC implements Function0 {
    public final int caseIndex;

    /**
     * No range check: an unexpected index is not rejected but handled by the default branch.
     */
    public NoArgSwitchFunctionC(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 10 are listed; 11 and any other value reach
        // FeatureFlagsDataStoreProvider$Companion.g.
        switch (caseIndex) {
            case 0: return bo.app.b8_2.a();
            case 1: return f5_2.f();
            case 2: return bo.app.h2_2.g();
            case 3: return bo.app.l2_2.j();
            case 4: return bo.app.o6_2.e();
            case 5: return bo.app.s2_2.a();
            case 6: return BrazeUser.J();
            case 7: return ViewUtils.h();
            case 8: return BrazeGeofenceManager.B();
            case 9: return InAppMessageBase.e();
            case 10: return BrazeNotificationUtils.r();
            default: return FeatureFlagsDataStoreProvider$Companion.g();
        }
    }
}
