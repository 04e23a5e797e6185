/*
 * Wraps a choice among nine parameterless calls, some from app screens and some from library
 * classes, as a Kotlin Function0. The kind fixed at construction picks the branch, and invoke
 * makes that call each time it runs and returns the result as an Object.
 */
package app.dispatch;

import com.braze.Braze;
import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderPreviews;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.SelectTrialStates;

import kotlin.jvm.functions.Function0;

/** Runs the no-argument call selected by {@code kind}. */
public final class FactoryGetterCallback implements Function0 {
    public final int kind;

    public FactoryGetterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return bo.app.g0_2.d();
            case 1: return bo.app.i5_2.a();
            case 2: return CardReaderPreviews.previewOnSelectFirst();
            case 3: return SelectTrialStates.createPurchaseFlagState();
            case 4: return BrazeInAppMessageManager.w();
            case 5: return Braze.G1();
            case 6: return Braze.M1();
            case 7: return BrazeNotificationFactory.a();
            // Serves kind 8 and any value outside 0 to 7.
            default: return BrazePushReceiver.Companion.c();
        }
    }
}
