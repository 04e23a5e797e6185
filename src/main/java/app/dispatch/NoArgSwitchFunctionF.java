/*
 * On invoke, runs one of ten static no-argument calls chosen by caseIndex and returns its result;
 * no other state is kept.
 */
package app.dispatch;

import app.core.rf_2;
import app.core.w7_2;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.support.ViewUtils;
import com.brisazo.lucid.ui.screens.card_reader.CardContentKt;

import kotlin.jvm.functions.Function0;

public final class NoArgSwitchFunctionF implements Function0 {
    public final int caseIndex;

    /**
     * Unchecked index; its meaning lives only in the switch below.
     */
    public NoArgSwitchFunctionF(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // 0 to 8 are explicit; 9 and any other index reach InAppMessageBase.f.
        switch (caseIndex) {
            case 0: return bo.app.l2_2.h();
            case 1: return bo.app.o6_2.c();
            case 2: return rf_2.b();
            case 3: return w7_2.a();
            case 4: return CardContentKt.noOpAction();
            case 5: return BrazeInAppMessageManager.E();
            case 6: return Braze.O0();
            case 7: return ViewUtils.d();
            case 8: return BrazeGeofenceManager.h();
            default: return InAppMessageBase.f();
        }
    }
}
