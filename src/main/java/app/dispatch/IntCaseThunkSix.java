/*
 * Selects and runs one of fourteen no-argument calls through the Function0 interface, choosing by
 * the index set in the constructor. Nothing is computed in advance: each invoke() evaluates the
 * switch and makes the call at that moment, so any side effects of the target happen on every
 * invocation.
 */
package app.dispatch;

import app.core.vg_2;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.MessageButton;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;
import com.braze.ui.BrazeWebViewActivity;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.brisazo.lucid.ui.components.CircularButtonKt;

import kotlin.jvm.functions.Function0;

public final class IntCaseThunkSix implements Function0 {
    /**
     * Read on every invoke(); 3 runs CircularButtonKt.invokeCircularButtonClick(), the only case
     * that reaches the app's own component classes.
     */
    public final int index;

    public IntCaseThunkSix(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return bo.app.i2_2.c();
            case 1:
                return bo.app.o8_2.g();
            case 2:
                return vg_2.i();
            case 3:
                return CircularButtonKt.invokeCircularButtonClick();
            case 4:
                return BrazeInAppMessageManager.m();
            case 5:
                return DefaultInAppMessageViewLifecycleListener.b();
            case 6:
                // Indices 6 and 7 both go to the Braze class but to different static methods, B()
                // and V().
                return Braze.B();
            case 7:
                return Braze.V();
            case 8:
                return ((BrazeGeofenceManager.Companion) null).b();
            case 9:
                return MessageButton.b();
            case 10:
                return BrazeNotificationActionUtils.d();
            case 11:
                return BrazeNotificationUtils.H();
            case 12:
                return SdkMetadataDataStoreProvider$Companion.d();
            // Index 13, and any value above 12 or below 0, returns BrazeWebViewActivity.h().
            default:
                return BrazeWebViewActivity.h();
        }
    }
}
