/*
 * Carries only caseIndex and, on invoke, returns the result of one of eleven static no-argument
 * calls chosen by that index.
 */
package app.dispatch;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.brisazo.lucid.ui.components.InAppReviewComponentsKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase.SuccessfulPurchaseKt;

import kotlin.jvm.functions.Function0;

public final class NoArgSwitchFunctionB implements Function0 {
    public final int caseIndex;

    /**
     * The index is kept without a range check; every value maps to some call because the switch
     * has a default branch.
     */
    public NoArgSwitchFunctionB(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // 0 to 9 are explicit cases; 10 and every other index, including negatives, run
        // com.braze.support.f_2.a.
        switch (caseIndex) {
            case 0: return bo.app.g0_2.f();
            case 1: return bo.app.xb_2.a();
            case 2: return ContentCardsFragment.i();
            case 3: return InAppReviewComponentsKt.emptyDialogDismissAction();
            case 4: return SuccessfulPurchaseKt.PushNotificationsPreviewLambda.notificationsLater();
            case 5: return Braze.Q();
            case 6: return Braze.o1();
            case 7: return InAppMessageHtmlBaseView.a();
            case 8: return ((BrazeNotificationStyleFactory.Companion) null).u();
            case 9: return TriggerDataStoreProvider$Companion.k();
            default: return com.braze.support.f_2.a();
        }
    }
}
