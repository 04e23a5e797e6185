/*
 * Holds one argument of any type plus a kind that selects among eight single-argument calls,
 * wrapped as a Kotlin Function0. Invoke casts the argument to the selected call's parameter type,
 * so the creator must match kind to argument type. A mismatch throws ClassCastException only when
 * invoke runs.
 */
package app.dispatch;

import app.core.k0_2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.models.cards.Card;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderScreen;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderState;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.FloatStateScreen;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity.PaywallContent;
import state.FloatStateHolder;

import kotlin.jvm.functions.Function0;

/** Runs the call selected by {@code kind} with the stored argument. */
public final class ObjectArgCallback implements Function0 {
    public final int kind;
    public final Object arg;

    public ObjectArgCallback(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return k0_2.a((k0_2) arg);
            case 1: return bo.app.o2_2.b((bo.app.ba_2) arg);
            case 2: return CardReaderScreen.onActionButtonsReset((CardReaderState) arg);
            case 3: return FloatStateScreen.readFloatState((FloatStateHolder) arg);
            case 4: return PaywallContent.dismissTrialAlertAction((r0.n1_2) arg);
            case 5: return Braze.e0((BrazeConfig) arg);
            case 6: return Card.i((Card) arg);
            // Catch-all for kind 7 and any unlisted kind, each requiring a String argument; kind
            // 20 with a Card argument throws ClassCastException.
            default: return UserJavascriptInterfaceBase.z((String) arg);
        }
    }
}
