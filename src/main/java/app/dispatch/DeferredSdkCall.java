/*
 * Wraps one of nine no-argument static calls, seven of them on classes under com.braze, as a
 * Kotlin Function0. Only an int selector is stored, so an instance carries no state besides which
 * target to run. invoke() calls that target and returns its result.
 */
package app.dispatch;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.braze.support.ValidationUtils;

import kotlin.jvm.functions.Function0;

/// Deferred no-argument SDK call, picked by `kind`.
public final class DeferredSdkCall implements Function0 {
    public final int kind;
    public DeferredSdkCall(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return bo.app.bb_2.b();
            case 1: return bo.app.sc_2.a();
            case 2: return Braze.i0();
            case 3: return BrazeUser.h();
            case 4: return BrazeGeofenceManager.e();
            case 5: return InAppMessageControl.m();
            case 6: return BrazeNotificationUtils.f0();
            case 7: return FeatureFlagsDataStoreProvider$Companion.h();
            // Kind 8 and any kind outside 0 to 7 run ValidationUtils.h.
            default: return ValidationUtils.h();
        }
    }
}
