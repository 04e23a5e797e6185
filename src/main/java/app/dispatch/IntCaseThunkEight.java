/*
 * Wraps a choice of one of seven no-argument calls as a Kotlin Function0, so the call can be
 * stored and run later. The int given to the constructor picks the call, and invoke() returns
 * whatever that call returns.
 */
package app.dispatch;

import app.core.vg_2;

import com.braze.BrazeUser;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

public final class IntCaseThunkEight implements Function0 {
    /**
     * Selects the case in invoke(); for example 3 runs
     * DefaultInAppMessageViewLifecycleListener.d().
     */
    public final int index;

    public IntCaseThunkEight(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return bo.app.m1_2.b();
            case 1:
                return vg_2.q();
            case 2:
                return bo.app.w8_2.b();
            case 3:
                return DefaultInAppMessageViewLifecycleListener.d();
            case 4:
                return BrazeUser.E();
            case 5:
                return InAppMessageImmersiveBase.n();
            // Any index other than 0 to 5 lands here, so 6, 99 and -1 all return
            // SdkMetadataDataStoreProvider$Companion.c().
            default:
                return SdkMetadataDataStoreProvider$Companion.c();
        }
    }
}
