/*
 * A Kotlin Function0 whose only state is caseIndex; invoke runs one of eleven static no-argument
 * calls chosen by that index and returns its result unchanged.
 */
package app.dispatch;

import app.core.f5_2;
import app.core.rf_2;
import app.core.vg_2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.StringUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.brisazo.lucid.ui.screens.experience.ExperienceScreenKt;

import kotlin.jvm.functions.Function0;

public final class NoArgSwitchFunctionA implements Function0 {
    public final int caseIndex;

    /**
     * The index is stored unchecked; its meaning comes only from the switch in invoke, so changing
     * the case numbers changes which call each stored index makes.
     */
    public NoArgSwitchFunctionA(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 9 map to fixed calls, and 10 or any other value, negative included, falls
        // through to StringUtils.b.
        switch (caseIndex) {
            case 0: return f5_2.d();
            case 1: return bo.app.h2_2.x();
            case 2: return bo.app.l2_2.i();
            case 3: return rf_2.d();
            case 4: return vg_2.p();
            case 5: return ExperienceScreenKt.invokeEmptyPreviewAction();
            case 6: return BrazeInAppMessageManager.d0();
            case 7: return BrazeGeofenceManager.A();
            case 8: return InAppMessageBase.g();
            case 9: return BrazeNotificationUtils.O();
            default: return StringUtils.b();
        }
    }
}
