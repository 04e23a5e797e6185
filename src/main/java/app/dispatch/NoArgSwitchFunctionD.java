/*
 * Selects, by the stored caseIndex, one of nine static no-argument calls to run on invoke and
 * returns its result.
 */
package app.dispatch;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.brisazo.lucid.ui.components.InAppReviewComponentsKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase.SuccessfulPurchaseKt;

import kotlin.jvm.functions.Function0;

public final class NoArgSwitchFunctionD implements Function0 {
    public final int caseIndex;

    /**
     * Any int is accepted without validation, because every value leads to some call in invoke.
     */
    public NoArgSwitchFunctionD(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // 0 to 7 are explicit; 8 and every value outside that range go to
        // BrazePushReceiver.Companion.t.
        switch (caseIndex) {
            case 0: return bo.app.g0_2.g();
            case 1: return bo.app.w6_2.a();
            case 2: return bo.app.xb_2.b();
            case 3: return ContentCardsFragment.j();
            case 4: return InAppReviewComponentsKt.emptyDialogSubmitAction();
            case 5: return SuccessfulPurchaseKt.PushNotificationsPreviewAltLambda.notificationsAllowed();
            case 6: return Braze.d();
            case 7: return ((BrazeNotificationStyleFactory.Companion) null).b();
            default: return BrazePushReceiver.Companion.t();
        }
    }
}
