/*
 * Exposes nine argument-free calls through one Function0 class. The constructor fixes which call
 * an instance stands for, and invoke performs it and returns its result. No argument is captured,
 * so the result depends only on the selected call.
 */
package app.dispatch;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase.PushNotificationsPreviewLambda;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class BrazeWidgetThunk implements Function0 {
    public final int index;

    public BrazeWidgetThunk(int index) { this.index = index; }

    @Override
    public Object invoke() {
        // Index 2, for example, runs PushNotificationsPreviewLambda.notificationsAllowed(); 8 and
        // any unmatched value run the default.
        switch (index) {
            case 0 -> { return bo.app.p4_2.a(); }
            case 1 -> { return bo.app.w5_2.b(); }
            case 2 -> { return PushNotificationsPreviewLambda.notificationsAllowed(); }
            case 3 -> { return DefaultInAppMessageViewWrapper.q(); }
            case 4 -> { return com.braze.Braze.J(); }
            case 5 -> { return com.braze.Braze.B0(); }
            case 6 -> { return InAppMessageHtmlBaseView.b(); }
            case 7 -> { return ((BrazeNotificationStyleFactory.Companion) null).h(); }
            default -> { return TriggerDataStoreProvider$Companion.h(); }
        }
    }
}
