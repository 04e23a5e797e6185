/*
 * Defers one of ten argument-free calls as a Function0, keeping only the selector; invoke runs the
 * selected call and returns its result.
 */
package app.dispatch;

import app.core.vg_2;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class InAppMessageThunk implements Function0 {
    /**
     * Branches exist for 0 to 8; 9 and any value outside that range share the default.
     */
    public final int index;

    public InAppMessageThunk(int index) { this.index = index; }

    @Override
    public Object invoke() {
        // Index 0, for example, returns vg_2.d(), and index 11 falls through to
        // SdkMetadataDataStoreProvider$Companion.a().
        switch (index) {
            case 0 -> { return vg_2.d(); }
            case 1 -> { return bo.app.w8_2.c(); }
            case 2 -> { return BrazeInAppMessageManager.n(); }
            case 3 -> { return DefaultInAppMessageViewLifecycleListener.f(); }
            case 4 -> { return com.braze.Braze.s1(); }
            case 5 -> { return com.braze.Braze.d0(); }
            case 6 -> { return InAppMessageImmersiveBase.o(); }
            case 7 -> { return BrazeNotificationActionUtils.e(); }
            case 8 -> { return BrazeNotificationUtils.t(); }
            default -> { return SdkMetadataDataStoreProvider$Companion.a(); }
        }
    }
}
