/*
 * Turns one of sixteen no-argument method calls into a Function0 value. The constructor's selector
 * fixes which call `invoke()` makes. The result comes back as an Object exactly as the target
 * returned it. The selector is the only state, so every `invoke()` repeats the call and nothing is
 * remembered between runs.
 */
package app.dispatch;

import app.core.b9_2;
import app.core.o6_2;
import app.core.s8_2;
import app.core.vg_2;
import app.core.w7_2;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.braze.support.ValidationUtils;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.support.ViewUtils;

import kotlin.jvm.functions.Function0;

// Function0 that forwards `invoke()` to one no-arg target chosen by selector.
public final class BrazeNoArgStorageInvoker implements Function0 {
    /**
     * This is final and written only in the constructor, so the choice of target cannot drift
     * after the object is handed out.
     */
    public final int selector;

    public BrazeNoArgStorageInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 through 14 each have a case. Selector 15 and everything outside 0 through
        // 14, for example 99 or -1, reach ValidationUtils.j().
        switch (selector) {
            case 0:  return b9_2.l();
            case 1:  return o6_2.f();
            case 2:  return s8_2.n();
            case 3:  return vg_2.k();
            case 4:  return w7_2.P();
            case 5:  return BaseBrazeActionStep$Companion$runOnUser$1.a();
            case 6:  return BrazeInAppMessageManager.j();
            case 7:  return Braze.i();
            case 8:  return Braze.z();
            case 9:  return ViewUtils.g();
            case 10: return BrazeGeofenceManager.y();
            case 11: return InAppMessageBase.h();
            case 12: return BrazeFirebaseMessagingService.Companion.g();
            case 13: return BrazeNotificationUtils.i0();
            case 14: return FeatureFlagsDataStoreProvider$Companion.e();
            default: return ValidationUtils.j();
        }
    }
}
