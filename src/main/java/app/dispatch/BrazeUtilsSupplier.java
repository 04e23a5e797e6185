/*
 * Stands in for six zero-argument functions. The constructor's kind selects which static method
 * invoke() calls, and the result is passed back unchanged on each call.
 */
package app.dispatch;

import app.core.h2_2;
import app.core.w7_2;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

/** A nullary entry point routed to one of several Braze static methods. */
public final class BrazeUtilsSupplier implements Function0 {
    /**
     * Kinds 0 to 4 are explicit cases. Any other int, for example 5 or -1, reaches the default
     * branch.
     */
    public final int kind;

    public BrazeUtilsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return h2_2.n();
            case 1:
                return w7_2.n();
            case 2:
                return BackgroundInAppMessagePreparer.s();
            case 3:
                return BrazeConfigurationProvider.n();
            case 4:
                return BrazeNotificationUtils.J();
            default:
                return PermissionUtils.d();
        }
    }
}
