/*
 * Packs eleven zero-argument calls, some into the Braze SDK and some into the app's own screens,
 * into one Function0. The constructor's kind decides which one invoke() runs, and the result is
 * returned directly each time with nothing remembered between calls.
 */
package app.dispatch;

import app.core.f2_2;
import app.core.h2_2;
import app.core.l2_2;
import app.core.rc_2;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.support.ReflectionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.brisazo.lucid.ui.screens.card_reader.CardContentKt;
import com.brisazo.lucid.ui.screens.end_chapter.simplified.SimplifiedGoalScreenKt;

import kotlin.jvm.functions.Function0;

/** Routes a nullary call to one of several static methods, chosen by kind. */
public final class SdkLookupFunction implements Function0 {
    /**
     * Values 0 to 9 are explicit cases. Every other int falls to the default branch.
     */
    public final int kind;

    public SdkLookupFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return f2_2.g();
            case 1:
                return h2_2.j();
            case 2:
                return l2_2.d();
            case 3:
                return rc_2.d();
            case 4:
                return CardContentKt.invokeSelectionQuizCardFinish();
            case 5:
                return SimplifiedGoalScreenKt.noOpUnit();
            case 6:
                return BrazeInAppMessageManager.N();
            case 7:
                return Braze.H1();
            case 8:
                return BrazeGeofenceManager.n();
            case 9:
                return InAppMessageBase.k();
            // Handles kind 10 and any value not listed, so an out-of-range kind runs this call
            // instead of raising an error.
            default:
                return ReflectionUtils.b();
        }
    }
}
