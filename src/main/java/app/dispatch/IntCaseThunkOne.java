/*
 * Defers one of nine no-argument calls until invoke() runs, so the call can be passed wherever a
 * Kotlin Function0 is expected. The stored index is matched in a switch each time, so repeated
 * invoke() calls repeat the call rather than reusing an earlier result.
 */
package app.dispatch;

import app.core.bg_2;
import app.core.o7;
import app.core.vg_2;

import com.braze.BrazeUser;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.storage.PushMaxDataStoreProvider$Companion;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

public final class IntCaseThunkOne implements Function0 {
    /**
     * Only 0 to 7 name a specific case; for instance 5 returns BrazeUser.G().
     */
    public final int index;

    public IntCaseThunkOne(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return bg_2.b();
            case 1:
                return bo.app.g0_2.m();
            case 2:
                return o7.b();
            case 3:
                return vg_2.c();
            case 4:
                return DefaultInAppMessageViewLifecycleListener.h();
            case 5:
                return BrazeUser.G();
            case 6:
                return InAppMessageImmersiveBase.l();
            case 7:
                return BrazeNotificationActionUtils.b();
            // Indices 8 and up, and all negative indices, end here and return
            // PushMaxDataStoreProvider$Companion.b().
            default:
                return PushMaxDataStoreProvider$Companion.b();
        }
    }
}
