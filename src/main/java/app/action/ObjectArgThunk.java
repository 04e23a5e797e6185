/*
 * Wraps one of seven one-argument calls as a Function0. The kind chosen at construction decides
 * which call runs and what type the single stored argument is cast to on invoke().
 */
package app.action;

import android.net.Uri;

import app.core.g9_2;
import app.core.ga_2;
import app.core.h2_2;
import app.core.vb_2;
import app.core.zg_2;

import com.braze.Braze;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiOnboardingSlidesKt;
import com.brisazo.lucid.ui.screens.winback.WinBackScreenKt;
import com.brisazo.lucid.ui.screens.winback.WinBackViewModel;

import kotlin.jvm.functions.Function0;

public final class ObjectArgThunk implements Function0 {
    public final int kind;
    public final Object arg;

    /**
     * Takes the argument first and the kind second, the reverse of the two-argument thunks' order.
     */
    public ObjectArgThunk(Object obj, int i) {
        this.kind = i;
        this.arg = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeActionParser.g((Uri) this.arg);
            case 1:
                return h2_2.e((g9_2) this.arg);
            case 2:
                return vb_2.a((vb_2) this.arg);
            case 3:
                return zg_2.c((ga_2) this.arg);
            case 4:
                return AiOnboardingSlidesKt.goToPreviousPage((OnboardingFreemiumViewModel) this.arg);
            case 5:
                return WinBackScreenKt.WinBackGiftContent.openOffer((WinBackViewModel) this.arg);
            default:
                // Kind 6 and any unmatched value call Braze.S0, with the argument cast to String.
                return Braze.S0((String) this.arg);
        }
    }
}
