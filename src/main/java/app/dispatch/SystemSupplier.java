/*
 * Gives nine static calls a shared Function0 shape. The kind chosen at construction picks the
 * method, and each invoke() runs that method again and returns its value.
 */
package app.dispatch;

import app.core.l_2;
import app.core.o6_2;
import app.core.r4_2;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;

import kotlin.jvm.functions.Function0;

/** Routes a nullary call to one of several Braze SDK static methods, chosen by kind. */
public final class SystemSupplier implements Function0 {
    /**
     * Values 0 to 7 are matched explicitly, and every other int goes to the default.
     */
    public final int kind;

    public SystemSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return l_2.a();
            case 1:
                return o6_2.l();
            case 2:
                return r4_2.l();
            case 3:
                return BrazeInAppMessageManager.y();
            case 4:
                return InAppMessageViewUtils.a();
            case 5:
                return DefaultBrazeImageLoader.j();
            case 6:
                return BrazeGeofenceManager.q();
            case 7:
                return BrazeNotificationUtils.a0();
            // Handles kind 8 and every unlisted value.
            default:
                return PermissionUtils.a();
        }
    }
}
