/*
 * Maps an index to one of twelve no-argument calls and performs it on invoke(). This gives one
 * Function0 type over targets in bo.app, the app's review-dialog and notification-preview classes,
 * and Braze UI, push, storage and image helpers. invoke() returns the target's value directly, so
 * the result type depends entirely on the index the instance was built with.
 */
package app.dispatch;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.brisazo.lucid.ui.components.InAppReviewComponentsKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase.PushNotificationsPreviewLambda;

import kotlin.jvm.functions.Function0;

public final class IntCaseThunkTwelve implements Function0 {
    /**
     * Chooses the call; for example 4 returns PushNotificationsPreviewLambda.notificationsDenied()
     * and 6 returns Braze.d1().
     */
    public final int index;

    public IntCaseThunkTwelve(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return bo.app.t2_2.k();
            case 1:
                return bo.app.w5_2.c();
            case 2:
                return ContentCardsFragment.g();
            case 3:
                return InAppReviewComponentsKt.emptyDialogClickAction();
            case 4:
                return PushNotificationsPreviewLambda.notificationsDenied();
            case 5:
                return DefaultInAppMessageViewWrapper.s();
            case 6:
                return Braze.d1();
            case 7:
                return InAppMessageHtmlBaseView.e();
            case 8:
                return ((BrazeNotificationStyleFactory.Companion) null).l();
            case 9:
                return BrazePushReceiver.Companion.h();
            case 10:
                return TriggerDataStoreProvider$Companion.b();
            // Index 11, and any index outside 0 to 10, returns BrazeImageUtils.h().
            default:
                return BrazeImageUtils.h();
        }
    }
}
