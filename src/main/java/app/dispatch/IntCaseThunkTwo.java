/*
 * Defers one of six zero-argument calls behind Function0, picked by the stored index. Each
 * invoke() repeats both the lookup and the call.
 */
package app.dispatch;

import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase.PushNotificationsPreviewAltLambda;

import kotlin.jvm.functions.Function0;

public final class IntCaseThunkTwo implements Function0 {
    /**
     * Only 0 to 4 select a named case; for instance 1 returns
     * PushNotificationsPreviewAltLambda.previewAction().
     */
    public final int index;

    public IntCaseThunkTwo(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return bo.app.d4_2.d();
            case 1:
                return PushNotificationsPreviewAltLambda.previewAction();
            case 2:
                return DefaultInAppMessageViewWrapper.w();
            case 3:
                return InAppMessageHtmlBaseView.h();
            case 4:
                return ((BrazeNotificationStyleFactory.Companion) null).k();
            // Index 5 and every other unmatched value return BrazePushReceiver.Companion.v().
            default:
                return BrazePushReceiver.Companion.v();
        }
    }
}
