/*
 * Defers one of ten no-argument calls through Function0. The selector passed at construction picks
 * the target, and `invoke()` returns the target's result unchanged. The targets are a mix of Braze
 * SDK methods and app screen helpers. Each invocation repeats the call because no result is kept.
 */
package app.dispatch;

import app.core.sc_2;
import app.core.w7_2;

import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.PushDeliveryDataStoreProvider$Companion;
import com.braze.support.ValidationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.brisazo.lucid.ui.screens.card_reader.CardContentKt;
import com.brisazo.lucid.ui.screens.create_account_and_login.common_composables.EmailAndPasswordComposables;

import kotlin.jvm.functions.Function0;

// Function0 that forwards `invoke()` to one no-arg target chosen by selector.
public final class BrazeNoArgServiceInvoker implements Function0 {
    /**
     * The selector is fixed per instance, so one object always routes to the same target.
     */
    public final int selector;

    public BrazeNoArgServiceInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Cases 0 through 8 are explicit. Selector 9 and every out-of-range value, for example 10
        // or -2, run ValidationUtils.b().
        switch (selector) {
            case 0:  return sc_2.b();
            case 1:  return w7_2.e0();
            // Selectors 2 and 3 go to app UI code rather than Braze classes. The switch treats
            // both kinds alike.
            case 2:  return CardContentKt.invokeSelectionSwipeCardReset();
            case 3:  return EmailAndPasswordComposables.createEmailFlagState();
            case 4:  return BrazeInAppMessageManager.e();
            case 5:  return InAppMessageControl.l();
            case 6:  return BrazeFirebaseMessagingService.Companion.e();
            case 7:  return BrazeNotificationUtils.u();
            case 8:  return PushDeliveryDataStoreProvider$Companion.a();
            default: return ValidationUtils.b();
        }
    }
}
