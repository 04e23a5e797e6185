/*
 * Turns a selector into one of nine deferred no-argument calls. invoke picks the branch and
 * returns the result. The selector is the only state, so instances can be shared.
 */
package app.dispatch;

import app.core.kh_2;
import app.core.w7_2;

import com.braze.configuration.CachedConfigurationProvider;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.brisazo.lucid.ui.screens.badges.BadgeScreenKt;

import kotlin.jvm.functions.Function0;

public final class StatusNoArgSwitchInvoker implements Function0 {
    /**
     * 0 to 7 map directly; 8 and every other int take the final branch.
     */
    public final int selector;

    public StatusNoArgSwitchInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: return bo.app.ed_2.b();
            case 1: return kh_2.e();
            case 2: return w7_2.V();
            // Its result is returned like any other branch; invoke treats all branches the same.
            case 3: return BadgeScreenKt.noOpAction();
            case 4: return BrazeInAppMessageManager.q();
            case 5: return CachedConfigurationProvider.d();
            case 6: return BrazeGeofenceManager.p();
            case 7: return BrazeNotificationUtils.B();
            default: return PermissionUtils.g();
        }
    }
}
