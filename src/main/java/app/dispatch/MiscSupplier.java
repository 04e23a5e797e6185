/*
 * Combines thirteen zero-argument static calls into one Function0 class. The kind given at
 * construction picks the call, and each invoke() runs it again and returns its result directly, so
 * callers choose behaviour only through the number they pass in.
 */
package app.dispatch;

import app.core.b8_2;
import app.core.f2_2;
import app.core.l2_2;
import app.core.o6_2;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.braze.support.ReflectionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.support.ViewUtils;
import com.brisazo.lucid.ui.screens.home.SocialMediaSectionKt;

import kotlin.jvm.functions.Function0;

/** Routes a nullary call to one of several static methods, chosen by kind. */
public final class MiscSupplier implements Function0 {
    /**
     * Values 0 to 11 select explicit cases. All other ints, including negatives, select the
     * default.
     */
    public final int kind;

    public MiscSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return b8_2.d();
            case 1:
                return f2_2.a();
            case 2:
                return l2_2.f();
            case 3:
                return o6_2.k();
            case 4:
                return SocialMediaSectionKt.emptyCallbackThree();
            case 5:
                return BrazeInAppMessageManager.R();
            case 6:
                return Braze.c();
            case 7:
                return Braze.I();
            case 8:
                return ViewUtils.a();
            case 9:
                return BrazeGeofenceManager.u();
            case 10:
                return BrazeNotificationUtils.e();
            case 11:
                return FeatureFlagsDataStoreProvider$Companion.d();
            // Handles kind 12 and every value with no case of its own.
            default:
                return ReflectionUtils.f();
        }
    }
}
