/*
 * Wraps one of eleven no-argument calls in Function0. The selector set at construction picks the
 * call, and `invoke()` returns its result unchanged without caching anything.
 */
package app.dispatch;

import app.core.f5_2;
import app.core.h6_2;
import app.core.s8_2;
import app.core.vg_2;
import app.core.w7_2;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.support.WebViewUtilsKt;

import kotlin.jvm.functions.Function0;

// Function0 that forwards `invoke()` to one no-arg target chosen by selector.
public final class BrazeNoArgWebInvoker implements Function0 {
    /**
     * This is the only captured state, and it is never reassigned.
     */
    public final int selector;

    public BrazeNoArgWebInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Cases 0 through 9 are explicit. Selector 10 and any other int, such as 11 or -5, run
        // FeatureFlagsDataStoreProvider$Companion.f().
        switch (selector) {
            case 0:  return f5_2.j();
            case 1:  return h6_2.a();
            case 2:  return s8_2.m();
            case 3:  return vg_2.l();
            case 4:  return w7_2.g();
            case 5:  return BrazeInAppMessageManager.t();
            case 6:  return Braze.E();
            case 7:  return WebViewUtilsKt.a();
            case 8:  return InAppMessageControl.n();
            case 9:  return BrazeNotificationUtils.i();
            default: return FeatureFlagsDataStoreProvider$Companion.f();
        }
    }
}
