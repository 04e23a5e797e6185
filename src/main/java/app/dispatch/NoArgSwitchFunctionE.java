/*
 * Dispatches invoke to one of ten static no-argument calls according to caseIndex, the only state
 * an instance holds, and returns that call's result.
 */
package app.dispatch;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.EventDuplicationValidatorDataStoreProvider$Companion;
import com.braze.support.ReflectionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.brisazo.lucid.ui.screens.home.SocialMediaSectionKt;

import kotlin.jvm.functions.Function0;

public final class NoArgSwitchFunctionE implements Function0 {
    public final int caseIndex;

    /**
     * The index is not checked here; out-of-range values still produce a call through the switch
     * default.
     */
    public NoArgSwitchFunctionE(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 8 are explicit, so 9, 10 or -1 all run ReflectionUtils.c.
        switch (caseIndex) {
            case 0: return bo.app.h2_2.k();
            case 1: return bo.app.vc_2.c();
            case 2: return SocialMediaSectionKt.emptyCallbackOne();
            case 3: return BrazeInAppMessageManager.W();
            case 4: return Braze.g1();
            case 5: return BrazeUser.V();
            case 6: return BrazeGeofenceManager.o();
            case 7: return BrazeNotificationUtils.M();
            case 8: return EventDuplicationValidatorDataStoreProvider$Companion.a();
            default: return ReflectionUtils.c();
        }
    }
}
