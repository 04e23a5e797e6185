/*
 * Defers one of nine no-argument calls behind Function0. The constructor fixes the selector, and
 * `invoke()` returns whatever that target returns, with no wrapping or caching between calls.
 */
package app.dispatch;

import app.core.f5_2;
import app.core.l2_2;
import app.core.s8_2;
import app.core.w7_2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ValidationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

// Function0 that forwards `invoke()` to one no-arg target chosen by selector.
public final class BrazeNoArgFallbackInvoker implements Function0 {
    /**
     * This is the only captured state, and it is fixed for the instance's lifetime.
     */
    public final int selector;

    public BrazeNoArgFallbackInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Cases 0 through 7 are explicit. Any other selector reaches ValidationUtils.g(), for
        // example 8, -1 or 20.
        switch (selector) {
            case 0:  return f5_2.i();
            case 1:  return l2_2.k();
            case 2:  return s8_2.l();
            case 3:  return w7_2.Q();
            case 4:  return BrazeInAppMessageManager.s();
            case 5:  return BrazeGeofenceManager.D();
            case 6:  return InAppMessageBase.b();
            case 7:  return BrazeNotificationUtils.d();
            default: return ValidationUtils.g();
        }
    }
}
